/*
 * Per-user chat screen settings, parsed from JSON by Gson and stored in Realm under the userid
 * primary key. It holds tips, input placeholders, a verification integer and top/screen strings.
 * It also links to child Realm objects: the message body, send-message info, guardian data and a
 * chat cell. cascadeDelete removes the owned children before the object itself. Like every
 * deleteFromRealm call, it needs a managed instance inside a write transaction.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ChatRequestRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest extends RealmObject implements RealmDeletable, ChatRequestRealmProxyInterface, Serializable {

    /**
     * With no SerializedName, Gson maps this field to the JSON key userid. Because it is the
     * primary key, at most one stored ChatRequest exists per user id.
     */
    @Expose
    @PrimaryKey
    public String userid;

    @SerializedName("chat_tips")
    public String chatTips;

    @SerializedName("chat_placeholder")
    public String chatPlaceholder;

    /**
     * A missing JSON key leaves this at 0.
     */
    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;

    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;

    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;

    @SerializedName("body")
    public BubbleMsgWrapper body;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsgInfo;

    @SerializedName("chat_screen")
    public String chatScreen;

    @SerializedName("chat_top")
    public String chatTop;

    @SerializedName("guardian")
    public ChatRequest_Guardian guardian;

    @SerializedName("chatcell")
    public ChatRequest_Chatcell chatCell;

    /**
     * Children are deleted first because this object becomes invalid after deleteFromRealm, and
     * its links can then no longer be read. Send-message info and the chat cell run their own
     * cascades, while the guardian has no children and is deleted directly. Null links are
     * skipped. Calling this on an unmanaged copy, or outside a write transaction, makes Realm
     * throw.
     */
    @Override
    public void cascadeDelete() {

        if (getSendMsg() != null) {
            getSendMsg().cascadeDelete();
        }
        if (getGuardian() != null) {
            getGuardian().deleteFromRealm();
        }
        if (getChatcell() != null) {
            getChatcell().cascadeDelete();
        }
        deleteFromRealm();
    }

    /**
     * On a managed instance, these setters must be called inside a write transaction.
     */
    @Override
    public void setChatcell(ChatRequest_Chatcell chatCell) {
        this.chatCell = chatCell;
    }

    @Override
    public void setGuardian(ChatRequest_Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public void setSendMsg(SendMsgInfo sendMsgInfo) {
        this.sendMsgInfo = sendMsgInfo;
    }

    @Override
    public void setBody(BubbleMsgWrapper body) {
        this.body = body;
    }

    @Override
    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public void setChatTips(String chatTips) {
        this.chatTips = chatTips;
    }

    @Override
    public void setChatPlaceholder(String chatPlaceholder) {
        this.chatPlaceholder = chatPlaceholder;
    }

    @Override
    public void setVideoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override
    public void setRedpackGoldnumPlaceholder(String redpackGoldnumPlaceholder) {
        this.redpackGoldnumPlaceholder = redpackGoldnumPlaceholder;
    }

    @Override
    public void setRedpackNumPlaceholder(String redpackNumPlaceholder) {
        this.redpackNumPlaceholder = redpackNumPlaceholder;
    }

    @Override
    public void setRedpackRemarkPlaceholder(String redpackRemarkPlaceholder) {
        this.redpackRemarkPlaceholder = redpackRemarkPlaceholder;
    }

    @Override
    public void setChatScreen(String chatScreen) {
        this.chatScreen = chatScreen;
    }

    @Override
    public void setChatTop(String chatTop) {
        this.chatTop = chatTop;
    }

    @Override
    public ChatRequest_Guardian getGuardian() {
        return guardian;
    }

    @Override
    public ChatRequest_Chatcell getChatcell() {
        return chatCell;
    }

    @Override
    public String getChatTips() {
        return chatTips;
    }

    @Override
    public String getChatPlaceholder() {
        return chatPlaceholder;
    }

    @Override
    public String getRedpackGoldnumPlaceholder() {
        return redpackGoldnumPlaceholder;
    }

    @Override
    public String getRedpackNumPlaceholder() {
        return redpackNumPlaceholder;
    }

    @Override
    public String getRedpackRemarkPlaceholder() {
        return redpackRemarkPlaceholder;
    }

    @Override
    public BubbleMsgWrapper getBody() {
        return body;
    }

    @Override
    public String getChatScreen() {
        return chatScreen;
    }

    @Override
    public String getChatTop() {
        return chatTop;
    }

    @Override
    public String getUserid() {
        return userid;
    }

    /**
     * The getter is named getSendMsg, but it reads the sendMsgInfo field, and cascadeDelete goes
     * through it.
     */
    @Override
    public SendMsgInfo getSendMsg() {
        return sendMsgInfo;
    }

    @Override
    public int getVideoVerified() {
        return videoVerified;
    }
}
