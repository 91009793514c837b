/*
 * Declares getter and setter pairs for six fields of a UserInfoLive object: id, status,
 * liveCategory, roomcode, msgroomid and playaddr. It also declares an AnchorInfo pair, named
 * getAnchorInfo and setAnchorInfo, without the realm$ prefix.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.AnchorInfo;

public interface UserInfoLiveRealmProxyInterface {
    AnchorInfo getAnchorInfo();

    void setAnchorInfo(AnchorInfo value);

    int realmGet$status();

    void realmSet$status(int value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$liveCategory();

    void realmSet$liveCategory(String value);

    String realmGet$roomcode();

    void realmSet$roomcode(String value);

    String realmGet$msgroomid();

    void realmSet$msgroomid(String value);

    String realmGet$playaddr();

    void realmSet$playaddr(String value);
}
