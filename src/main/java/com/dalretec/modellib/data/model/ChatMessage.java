/*
 * Holds a chat message's content text together with the nested object under send_msg, which Realm
 * stores as a link to a ChatRequest_SendMsg row. Each accessor reads or replaces one field whole,
 * and a managed proxy overrides them to reach the stored row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.ChatMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm object that pairs the raw content with the nested send_msg object.
 */
public class ChatMessage extends RealmObject implements ChatMessageRealmProxyInterface {

    @SerializedName(value = "content")
    public String content;
    /**
     * Linked object; replacing it through realmSet$sendMsg swaps the whole link, not single fields
     * of it.
     */
    @SerializedName(value = "send_msg")
    public ChatRequest_SendMsg sendMsg;


    /**
     * Injects the Realm context only for proxy instances. Plain instances skip this step.
     */
    public ChatMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$sendMsg(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public ChatRequest_SendMsg realmGet$sendMsg() {
        return sendMsg;
    }
}
