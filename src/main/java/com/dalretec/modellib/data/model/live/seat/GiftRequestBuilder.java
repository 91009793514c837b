/*
 * Builds the list of gift recipients shown for a live room from three sources: a UserInfo2, the
 * seats, or the room owner in LiveCommonInfo. buildSeatList ties them together. It turns each
 * occupied seat into an entry through fromSeatUser, puts the seat-0 host last, and falls back to
 * the owner from fromRoomOwner only when no seat qualified. Each entry also carries Gson keys, so
 * it can be serialized with the role label and selection flag set here.
 */
package com.dalretec.modellib.data.model.live.seat;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftRequestBuilder {

    /**
     * Set to true by fromUserInfo and fromRoomOwner. fromSeatUser leaves it at the default false.
     */
    @SerializedName("selected")
    public boolean selected;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("roleName")
    public String roleName;

    /**
     * Returns null for a null input. Otherwise the role label is the fixed host label when isHost
     * is set, or else the user's nickname.
     */
    public static GiftRequestBuilder fromUserInfo(UserInfo2 userInfo2, boolean isHost) {
        if (userInfo2 == null) {
            return null;
        }
        GiftRequestBuilder giftRequestBuilder = new GiftRequestBuilder();
        giftRequestBuilder.avatar = userInfo2.getAvatar();
        giftRequestBuilder.nickname = userInfo2.getNickname();
        giftRequestBuilder.roleName = isHost ? "主持人" : userInfo2.getNickname();
        giftRequestBuilder.userId = userInfo2.getUserId();
        giftRequestBuilder.selected = true;
        return giftRequestBuilder;
    }

    /**
     * Returns null rather than an empty list when the input is null. Otherwise it returns an
     * immutable one-element list from Collections.singletonList.
     */
    public static List<GiftRequestBuilder> listFromUserInfo(UserInfo2 userInfo2, boolean isHost) {
        GiftRequestBuilder r = fromUserInfo(userInfo2, isHost);
        return r == null ? null : Collections.singletonList(r);
    }

    /**
     * Never returns null, but it returns an empty list when no seat qualifies and commonInfo is
     * null. For example, with seats [A at index 0, null, B at index 2] the result is [B, A]. With
     * every seat skipped and commonInfo present, it is [owner].
     */
    public static List<GiftRequestBuilder> buildSeatList(LiveCommonInfo commonInfo, List<SeatUser> seatUserList) {
        List<GiftRequestBuilder> r = new ArrayList<>();

        // The owner entry is built up front but used only if no seat produced an entry.
        GiftRequestBuilder master = fromRoomOwner(commonInfo);
        if (seatUserList != null) {
            GiftRequestBuilder host = null;
            for (int i = 0; i < seatUserList.size(); i++) {
                SeatUser seatUser = seatUserList.get(i);
                // A seat counts as empty, and is skipped, when it or its userInfo is null, its uid
                // is 0 or its userid is empty. A skipped seat 0 means there is no host entry.
                if (seatUser == null || seatUser.userInfo == null || seatUser.uid == 0 || TextUtils.isEmpty(seatUser.userid)) {
                    continue;
                }
                // The first seat belongs to the host, who is appended after the other seats
                if (i == 0) {
                    host = fromSeatUser(seatUser, true);
                } else {
                    GiftRequestBuilder builder = fromSeatUser(seatUser, false);
                    if (builder != null) {
                        r.add(builder);
                    }
                }
            }

            if (host != null) {
                r.add(host);
            }
        }

        // The owner fallback runs even when seatUserList is null.
        if (r.size() == 0 && master != null) {
            r.add(master);
        }

        return r;
    }


    /**
     * Returns null when the seat or its userInfo is null. Avatar and nickname come from the nested
     * profile, while the user id comes from the seat itself.
     */
    public static GiftRequestBuilder fromSeatUser(SeatUser seatUser, boolean isHost) {
        if (seatUser == null || seatUser.userInfo == null)
            return null;

        GiftRequestBuilder builder = new GiftRequestBuilder();
        builder.avatar = seatUser.userInfo.avatar;
        builder.nickname = seatUser.userInfo.nickname;
        builder.userId = seatUser.userid;
        builder.roleName = isHost ? "主持人" : seatUser.userInfo.nickname;
        return builder;
    }

    /**
     * Returns null for a null input. The role label is always the fixed owner label, and the entry
     * starts selected.
     */
    public static GiftRequestBuilder fromRoomOwner(LiveCommonInfo commonInfo) {
        if (commonInfo == null)
            return null;
        GiftRequestBuilder builder = new GiftRequestBuilder();
        builder.avatar = commonInfo.avatar;
        builder.nickname = commonInfo.nickname;
        builder.userId = commonInfo.userid;
        builder.roleName = "房主";
        builder.selected = true;
        return builder;
    }

}
