/*
 * Stores one account record as a Realm object parsed from JSON, with a linked MyAccountWithdraw
 * object, and deletes both together through cascadeDelete from RealmDeletable. The interface
 * setters and getters map onto fields whose names differ from the method names, such as setJifen
 * to points, setGold to goldAmount and setId to version.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.MyAccountInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述： 我的账户
 */
public class AccountInfo3 extends RealmObject implements RealmDeletable, MyAccountInterface {

    @SerializedName("usemoney")
    public String useMoney;
    @SerializedName("text")
    public String text;
    @SerializedName("gold")
    public int goldAmount;
    @SerializedName("jifen")
    public int points;
    @SerializedName("bound")
    public String boundAmount;
    @SerializedName("minmoney")
    public String minMoney;
    @SerializedName("withdraw")
    public MyAccountWithdraw withdraw;

    /**
     * Primary key, set to 1 by the constructor through setId; getId and setId read and write this
     * field, as there is no field named id.
     */
    @PrimaryKey
    public int version;

    public AccountInfo3() {
        setId(1);
    }

    /**
     * The linked withdraw row is deleted first, while this object's link to it can still be read,
     * because deleteFromRealm removes just the one object and would otherwise leave the
     * MyAccountWithdraw row behind; a null link skips straight to deleting this object.
     */
    @Override
    public void cascadeDelete() {
        if (getWithdraw() != null)
            getWithdraw().deleteFromRealm();
        deleteFromRealm();
    }

    @Override
    public void setWithdraw(MyAccountWithdraw value) {
        withdraw = value;
    }

    @Override
    public void setGold(int value) {
        goldAmount = value;
    }

    @Override
    public void setJifen(int value) {
        points = value;
    }

    @Override
    public void setText(String value) {
        text = value;
    }

    @Override
    public void setId(int value) {
        version = value;
    }

    @Override
    public void setMinmoney(String value) {
        minMoney = value;
    }

    @Override
    public void setUsemoney(String value) {
        useMoney = value;
    }

    @Override
    public void setBound(String value) {
        boundAmount = value;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getId() {
        return version;
    }

    @Override
    public int getGold() {
        return goldAmount;
    }

    @Override
    public int getJifen() {
        return points;
    }

    @Override
    public String getMinmoney() {
        return minMoney;
    }

    @Override
    public String getUsemoney() {
        return useMoney;
    }

    @Override
    public String getBound() {
        return boundAmount;
    }

    @Override
    public MyAccountWithdraw getWithdraw() {
        return withdraw;
    }
}
