package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.RealmObject;
import io.realm.annotations.e;
import io.realm.k;

import java.io.Serializable;

/**
 * Holds chat settings and nested blocks from the JSON keys shown, stored as a Realm object.
 * videoVerified is 0 when its key is missing.
 */
public class ChatRequest extends RealmObject implements RealmDeletable, k, Serializable {

    @Expose
    @e
    public String userid;

    @SerializedName("chat_tips")
    public String chatTips;

    @SerializedName("chat_placeholder")
    public String chatPlaceholder;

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
     * Child objects are fetched and deleted before this object. Once deleteFromRealm runs, a
     * managed object's fields can no longer be read. The send-message info and the chat cell
     * delete their own children through cascadeDelete. The guardian has no children, so it is
     * deleted directly. body is not touched by this cascade.
     */
    @Override
    public void cascadeDelete() {

        if (xy() != null) {
            xy().cascadeDelete();
        }
        if (xA() != null) {
            xA().deleteFromRealm();
        }
        if (xB() != null) {
            xB().cascadeDelete();
        }
        deleteFromRealm();
    }

    /**
     * The overloads of a differ only in parameter type. The static type of the argument picks
     * which field is set, so a bare null literal does not compile without a cast.
     */
    @Override
    public void a(ChatRequest_Chatcell chatCell) {
        this.chatCell = chatCell;
    }

    @Override
    public void a(ChatRequest_Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public void a(SendMsgInfo sendMsgInfo) {
        this.sendMsgInfo = sendMsgInfo;
    }

    @Override
    public void a(BubbleMsgWrapper body) {
        this.body = body;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void eY(String chatTips) {
        this.chatTips = chatTips;
    }

    @Override
    public void eZ(String chatPlaceholder) {
        this.chatPlaceholder = chatPlaceholder;
    }

    @Override
    public void ee(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override
    public void fa(String redpackGoldnumPlaceholder) {
        this.redpackGoldnumPlaceholder = redpackGoldnumPlaceholder;
    }

    @Override
    public void fb(String redpackNumPlaceholder) {
        this.redpackNumPlaceholder = redpackNumPlaceholder;
    }

    @Override
    public void fc(String redpackRemarkPlaceholder) {
        this.redpackRemarkPlaceholder = redpackRemarkPlaceholder;
    }

    @Override
    public void fd(String chatScreen) {
        this.chatScreen = chatScreen;
    }

    @Override
    public void fe(String chatTop) {
        this.chatTop = chatTop;
    }

    @Override
    public ChatRequest_Guardian xA() {
        return guardian;
    }

    @Override
    public ChatRequest_Chatcell xB() {
        return chatCell;
    }

    @Override
    public String xC() {
        return chatTips;
    }

    @Override
    public String xD() {
        return chatPlaceholder;
    }

    @Override
    public String xE() {
        return redpackGoldnumPlaceholder;
    }

    @Override
    public String xF() {
        return redpackNumPlaceholder;
    }

    @Override
    public String xG() {
        return redpackRemarkPlaceholder;
    }

    @Override
    public BubbleMsgWrapper xH() {
        return body;
    }

    @Override
    public String xI() {
        return chatScreen;
    }

    @Override
    public String xJ() {
        return chatTop;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public SendMsgInfo xy() {
        return sendMsgInfo;
    }

    @Override
    public int xz() {
        return videoVerified;
    }
}
