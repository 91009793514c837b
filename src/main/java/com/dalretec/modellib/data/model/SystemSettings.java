/*
 * Holds a user's message settings (user id plus three int settings for accepting messages,
 * accepting calls and message charging), parsed from JSON and stored through Realm. The
 * constructor fixes the primary key id at 1, so every instance targets the same row and the table
 * keeps one settings record. The get/set pairs at the end forward to the realm accessors, so a
 * managed proxy reads and writes the stored values.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SystemSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 用户的消息设置
 */

public class SystemSettings extends RealmObject implements SystemSettingsRealmProxyInterface {

    @SerializedName(value = "userid")
    public String userid;

    /**
     * Int setting from msgaccept, exposed as getAcceptMsg/setAcceptMsg.
     */
    @SerializedName(value = "msgaccept")
    public int msgaccept;

    /**
     * Int setting from callaccept, exposed under the name AcceptVideo.
     */
    @SerializedName(value = "callaccept")
    public int callaccept;

    /**
     * Int setting from msgcharge; a missing key leaves 0.
     */
    @SerializedName(value = "msgcharge")
    public int msgcharge;

    //由于只存储一个，所以需要指定主键
    @Expose
    @PrimaryKey
    public long id;

    /**
     * Sets the key after injection, so an instance built with new always carries id 1. Copying it
     * into Realm therefore meets any stored settings under that key: a plain copy fails the
     * primary-key check, while an update-style copy replaces the row.
     */
    public SystemSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(1L);
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$msgaccept(int msgaccept) {
        this.msgaccept = msgaccept;
    }

    @Override
    public void realmSet$callaccept(int callaccept) {
        this.callaccept = callaccept;
    }

    @Override
    public void realmSet$msgcharge(int msgcharge) {
        this.msgcharge = msgcharge;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public int realmGet$msgaccept() {
        return msgaccept;
    }

    @Override
    public int realmGet$callaccept() {
        return callaccept;
    }

    @Override
    public int realmGet$msgcharge() {
        return msgcharge;
    }

    /**
     * Reads msgaccept through the realm accessor so managed objects return the stored value.
     */
    public int getAcceptMsg() {
        return realmGet$msgaccept();
    }

    public void setAcceptMsg(int value) {
        realmSet$msgaccept(value);
    }

    /**
     * The video name maps to the callaccept field.
     */
    public int getAcceptVideo() {
        return realmGet$callaccept();
    }

    public void setAcceptVideo(int value) {
        realmSet$callaccept(value);
    }

    public int getMsgcharge() {
        return realmGet$msgcharge();
    }

    public void setMsgcharge(int value) {
        realmSet$msgcharge(value);
    }

}
