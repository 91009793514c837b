package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.cf;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述： 我的账户
 */
public class AccountInfo3 extends RealmObject implements RealmDeletable, cf {

    @SerializedName("usemoney")
    public String useMoney;
    @SerializedName("text")
    public String text;
    /**
     * This is an int, though JoinInfo keeps gold as a String. A quoted number parses, but
     * non-numeric text fails the whole parse.
     */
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
     * The constructor fixes this at 1, so this type holds at most one row. Writing another one
     * replaces or conflicts with it.
     */
    @PrimaryKey
    public int version;

    public AccountInfo3() {
        ev(1);
    }

    /**
     * withdraw is deleted first, because Realm does not cascade and this object's fields cannot be
     * read after it is deleted. It is null when its key was absent.
     */
    @Override
    public void cascadeDelete() {
        if (zJ() != null)
            zJ().deleteFromRealm();
        deleteFromRealm();
    }

    @Override
    public void a(MyAccountWithdraw value) {
        withdraw = value;
    }

    @Override
    public void eE(int value) {
        goldAmount = value;
    }

    @Override
    public void eF(int value) {
        points = value;
    }

    @Override
    public void eU(String value) {
        text = value;
    }

    @Override
    public void ev(int value) {
        version = value;
    }

    @Override
    public void fZ(String value) {
        minMoney = value;
    }

    @Override
    public void ga(String value) {
        useMoney = value;
    }

    @Override
    public void gb(String value) {
        boundAmount = value;
    }

    @Override
    public String xu() {
        return text;
    }

    @Override
    public int yI() {
        return version;
    }

    @Override
    public int zE() {
        return goldAmount;
    }

    @Override
    public int zF() {
        return points;
    }

    @Override
    public String zG() {
        return minMoney;
    }

    @Override
    public String zH() {
        return useMoney;
    }

    @Override
    public String zI() {
        return boundAmount;
    }

    @Override
    public MyAccountWithdraw zJ() {
        return withdraw;
    }
}
