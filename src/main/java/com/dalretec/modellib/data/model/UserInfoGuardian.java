/*
 * Holds guardian data for a user profile: a score, title and subtitle text, an avatar, a linked
 * GuardianIcon, the level filled from freecall, and a nullable angel flag. Everything is parsed
 * from JSON and stored through Realm. The get* methods rename the realm accessors for display:
 * nickname becomes the title, description the subtitle, and the icon link is returned by getIcon.
 * cascadeDelete deletes the icon before the guardian row, and UserInfo2.cascadeDelete calls it so
 * a profile's guardian and its icon go together.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import io.realm.RealmObject;
import io.realm.UserInfoGuardianRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfoGuardian extends RealmObject implements RealmDeletable, UserInfoGuardianRealmProxyInterface {

    /**
     * The JSON key freecall fills the field named level, which realmGet$level reads and realmSet$level sets.
     */
    @SerializedName(value = "freecall")
    public int level;
    /**
     * Icon object from the JSON key icon, stored as a link. It is deleted by cascadeDelete.
     */
    @SerializedName(value = "icon")
    public GuardianIcon guardian;
    /**
     * Int score returned by getScore; an absent key leaves 0.
     */
    @SerializedName(value = "guardscore")
    public int guardscore;
    @SerializedName(value = "description")
    public String description;
    /**
     * Returned by getGuardTitle rather than under a nickname getter.
     */
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "avatar")
    public String avatar;

    /**
     * Integer, so an absent key leaves null; unboxing the value from realmGet$isAngel to int then throws.
     */
    @SerializedName(value = "is_angel")
    public Integer isAngel;

    /**
     * Deletes the icon first, because once this row is deleted its link can no longer be followed.
     * The null check covers guardians without an icon. This must run inside a write transaction.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$guardian() != null) {
            realmGet$guardian().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public Integer realmGet$isAngel() {
        return isAngel;
    }

    /**
     * Injects the Realm context only on proxy instances.
     */
    public UserInfoGuardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public GuardianIcon realmGet$guardian() {
        return guardian;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$guardian(GuardianIcon guardian) {
        this.guardian = guardian;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$guardscore(int guardscore) {
        this.guardscore = guardscore;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * realmSet$isAngel takes an Integer, so passing null clears the value.
     */
    @Override
    public void realmSet$isAngel(Integer isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public int realmGet$guardscore() {
        return guardscore;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    /**
     * Keeps the Integer type so callers can tell a missing flag apart from 0.
     */
    public Integer getGuardStatus() {
        return realmGet$isAngel();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getGuardTitle() {
        return realmGet$nickname();
    }

    /**
     * Returns the description field as the subtitle text.
     */
    public String getGuardSubtitle() {
        return realmGet$description();
    }

    public int getScore() {
        return realmGet$guardscore();
    }

    /**
     * Returns the linked GuardianIcon that cascadeDelete removes with this guardian.
     */
    public GuardianIcon getIcon() {
        return realmGet$guardian();
    }
}
