/*
 * Declares getter and setter pairs for the columns of a chat request: userid, sendMsg,
 * videoVerified, guardian, chatcell, several tip and placeholder strings, body, chatScreen and
 * chatTop. Its methods use plain get and set names rather than the realmGet$ and realmSet$
 * prefixes of the other accessor interfaces here.
 */
package io.realm;

import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;

/**
 * Column accessors of the model ChatRequest, implemented by the model and overridden by ChatRequestRealmProxy.
 */
public interface ChatRequestRealmProxyInterface {
    String getUserid();

    SendMsgInfo getSendMsg();

    void setSendMsg(SendMsgInfo value);

    int getVideoVerified();

    void setVideoVerified(int value);

    ChatRequest_Guardian getGuardian();

    void setGuardian(ChatRequest_Guardian value);

    ChatRequest_Chatcell getChatcell();

    void setChatcell(ChatRequest_Chatcell value);

    String getChatTips();

    void setChatTips(String value);

    String getChatPlaceholder();

    void setChatPlaceholder(String value);

    String getRedpackGoldnumPlaceholder();

    void setRedpackGoldnumPlaceholder(String value);

    String getRedpackNumPlaceholder();

    void setRedpackNumPlaceholder(String value);

    String getRedpackRemarkPlaceholder();

    void setRedpackRemarkPlaceholder(String value);

    BubbleMsgWrapper getBody();

    void setBody(BubbleMsgWrapper value);

    String getChatScreen();

    void setChatScreen(String value);

    String getChatTop();

    void setChatTop(String value);

    /**
     * setUserid is declared at the end, apart from getUserid; the order does not matter to
     * implementers.
     */
    void setUserid(String value);
}
