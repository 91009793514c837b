package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.RealmObject;
import io.realm.UserInfoGuardianRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfoGuardian extends RealmObject implements RealmDeletable, UserInfoGuardianRealmProxyInterface {

    /**
     * The JSON key freecall fills the field named level, which Az reads and eT sets.
     */
    @SerializedName(value = "freecall")
    public int level;
    /**
     * The JSON key icon fills the GuardianIcon object held in guardian.
     */
    @SerializedName(value = "icon")
    public GuardianIcon guardian;
    @SerializedName(value = "guardscore")
    public int guardscore;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "avatar")
    public String avatar;

    /**
     * Integer, so an absent key leaves null; unboxing the value from Ax to int then throws.
     */
    @SerializedName(value = "is_angel")
    public Integer isAngel;

    /**
     * The icon is deleted before this object, because a deleted object can no longer be read.
     */
    @Override
    public void cascadeDelete() {
        if (getGuardian() != null) {
            getGuardian().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public Integer getSortOrder() {
        return isAngel;
    }

    public UserInfoGuardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public GuardianIcon getGuardian() {
        return guardian;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setGuardian(GuardianIcon guardian) {
        this.guardian = guardian;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setCount(int guardscore) {
        this.guardscore = guardscore;
    }

    @Override
    public void setName(String description) {
        this.description = description;
    }

    @Override
    public void setPhone(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setRelation(String avatar) {
        this.avatar = avatar;
    }

    /**
     * q takes an Integer, so passing null clears the value.
     */
    @Override
    public void setSortOrder(Integer isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public int getCount() {
        return guardscore;
    }

    @Override
    public String getName2() {
        return description;
    }

    @Override
    public String getPhone() {
        return nickname;
    }

    @Override
    public String getRelation() {
        return avatar;
    }

}
