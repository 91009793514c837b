package com.dalretec.modellib.user;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.AppContextProvider;
import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.GuardGiftInfo;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.UploadService;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.util.SignUtils;

import io.reactivex.Flowable;
import io.reactivex.ae;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserRepository {

    private static AccountInfo cachedUser;

    /**
     * Loads lazily and keeps the result in memory until setCachedUser or logout replaces it. When
     * no account is stored, the field stays null, so the store is queried again on every call.
     */
    public static AccountInfo getCachedUser() {
        if (cachedUser == null) {
            Realm realm = Realm.VY();
            cachedUser = realm.av(AccountInfo.class).WU();
            if (cachedUser != null)
                cachedUser = realm.f(cachedUser);
            realm.close();
        }
        return cachedUser;
    }


    /**
     * The in-memory copy is replaced even when the argument is null. A null argument writes
     * nothing, so an account that is already stored stays in the store.
     */
    public static void setCachedUser(final AccountInfo accountInfo) {
        cachedUser = accountInfo;
        Realm realm = Realm.VY();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (accountInfo == null) {
                    return;
                }
                // The home config is saved in the same transaction as the account, so both are
                // written together or not at all.
                ApiManager.saveHomeConfig(realm, accountInfo.getHomeConfig());
                realm.e(accountInfo);
            }
        });
        realm.close();
    }

    private static UserInfo2 userInfo;

    public static UserInfo2 getUserInfo() {
        if (userInfo == null) {
            Realm realm = Realm.VY();
            userInfo = realm.av(UserInfo2.class).WU();
            if (userInfo != null)
                userInfo = realm.f(userInfo);
            realm.close();
        }
        return userInfo;
    }

    public static void setUserInfo(final UserInfo2 userInfo2) {
        saveUserInfo(userInfo2, null);
    }

    /**
     * Replaces the single stored UserInfo2. The old row and its children are deleted first so only
     * one remains. homeConfig may be null, and then the stored config is left unchanged.
     */
    public static void saveUserInfo(final UserInfo2 userInfo2, final HomeConfig homeConfig) {
        userInfo = userInfo2;
        Realm realm = Realm.VY();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserInfo2 oldInfo = realm.av(UserInfo2.class).WU();
                if (oldInfo != null) {
                    oldInfo.deleteWithChildren();
                }
                realm.e(userInfo2);
                if (homeConfig != null) {
                    // The icon list is built before saving so that it is persisted with the
                    // config.
                    homeConfig.buildIconList();
                    ApiManager.saveHomeConfig(realm, homeConfig);
                }
            }
        });
        realm.close();
    }

    /**
     * A null config is ignored and nothing is changed. Otherwise the stored config is replaced by
     * this one.
     */
    public static void saveSession(final HomeConfig homeConfig) {
        if (homeConfig == null) {
            return;
        }
        Realm realm = Realm.VY();
        realm.b(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                homeConfig.buildIconList();
                HomeConfig oldConfig = realm.av(HomeConfig.class).WU();
                if (oldConfig != null) {
                    oldConfig.deleteWithChildren();
                }
                realm.e(homeConfig);
            }
        });
        realm.close();
    }


    /**
     * The sign covers the same values that are sent in the request, passed as key/value pairs.
     * Changing a request parameter without changing the sign will make them disagree.
     */
    public static ae<AccountInfo> thirdPartyLogin(String deviceToken, String type, String openId, String unionId, String name, int gender, String iconUrl) {
        String device = SignUtils.getDevice();
        String sign = SignUtils.buildSign("devicetoken", deviceToken, "gender", gender, "iconurl", iconUrl, "name", name, "device", device, "openid", openId, "unionid", unionId, "type", type);
        return ApiClient.createService(UploadService.class)
                .thirdPartyLogin(type, openId, unionId, name, gender, iconUrl, deviceToken, device, sign)
                .a(ResponseTransformer.ofClass(AccountInfo.class));
    }


    /**
     * On success the fetched profile replaces the stored one through setUserInfo. On failure the
     * cache is left untouched.
     */
    public static ae<UserInfo2> fetchAndCacheUserInfo(String userId) {
        return fetchUserInfo(userId)
                .A(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo2) throws Exception {
                        setUserInfo(userInfo2);
                    }
                });
    }

    /**
     * Looks a user up by id. The number argument is null here, while fetchUserInfoByNumber does
     * the opposite.
     */
    public static ae<UserInfo2> fetchUserInfo(String userId) {
        return ApiClient.createService(UploadService.class)
                .getUserInfo(userId, null)
                .a(ResponseTransformer.ofClass(UserInfo2.class));
    }

    public static ae<UserInfo2> fetchGroupInfo(String number, String token) {
        return ApiClient.createService(UploadService.class)
                .getGroupInfo(number, null, token, "group")
                .a(ResponseTransformer.ofClass(UserInfo2.class));
    }

    public static ae<UserInfo2> fetchUserInfoByNumber(String number) {
        return ApiClient.createService(UploadService.class)
                .getUserInfo(null, number)
                .a(ResponseTransformer.ofClass(UserInfo2.class));
    }

    public static ae<BaseResponse> fetchStatus(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .checkStatus(channelKey)
                .a(ResponseTransformer.ofClass(BaseResponse.class));
    }

    public static ae<BaseResponse> fetchStatusByKey(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .checkStatusByKey(channelKey)
                .a(ResponseTransformer.ofClass(BaseResponse.class));
    }

    /**
     * The in-memory copies are cleared first, so the getters go back to the store, which is
     * emptied below. After logout both getters return null.
     */
    public static void logout() {
        cachedUser = null;
        userInfo = null;

        Realm realm = Realm.VY();
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AccountInfo accountInfo = realm.av(AccountInfo.class).WU();
                if (accountInfo != null) {
                    accountInfo.deleteFromRealm();
                }
                UserInfo2 userInfo = realm.av(UserInfo2.class).WU();
                if (userInfo != null) {
                    userInfo.deleteFromRealm();
                }
            }
        });

        realm.close();
    }

    public interface UserTypes {
        int KIND_FIRST = 1;
        int KIND_SECOND = 2;
        int KIND_THIRD = 3;
    }

    public static ae<String> uploadAvatar(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        String mimeType = resolver.getType(fileUri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);


        return ApiClient.createService(UploadService.class)
                .uploadImage(part)

                .a(ResponseTransformer.ofType(new TypeToken<Map<String, String>>() {
                }.getType()))
                .as(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl_l");
                    }
                });
    }


    public static ae<String> uploadVideo(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        String mimeType = resolver.getType(fileUri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "video/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), body);


        return ApiClient.createService(UploadService.class)
                .uploadVideo(part)

                .a(ResponseTransformer.ofType(new TypeToken<Map<String, String>>() {
                }.getType()))
                .as(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }


    /**
     * The local profile is changed only after the server accepts the update. When no profile is
     * stored locally, nothing is cached.
     */
    public static ae<UserUpdateResp> updateProfile(String birthday, String constellation) {
        return ApiClient.createService(UploadService.class)
                .updateBirthday(birthday, constellation)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.setBirthday(birthday);
                            info.setConstellation(constellation);
                            setUserInfo(info);
                        }
                    }
                });
    }


    /**
     * The request is positional: nickname goes in the first slot and every other field is null.
     * The other single-field updates use other slots in the same way.
     */
    public static ae<UserUpdateResp> updateNickname(String nickname) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(nickname, null, null, null, null, null, null)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.setNickname(nickname);
                            setUserInfo(info);
                        }
                    }
                });
    }

    public static ae<UserUpdateResp> updateAddress(String address) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(null, address, null, null, null, null, null)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.setAddress(address);
                            setUserInfo(info);
                        }
                    }
                });
    }


    public static ae<UserUpdateResp> updateHometown(String hometown) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(null, null, null, hometown, null, null, null)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.setHometown(hometown);
                            setUserInfo(info);
                        }
                    }
                });
    }


    public static ae<UserUpdateResp> updateRemark(String remark) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(null, null, null, null, remark, null, null)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {

                    }
                });
    }


    public static ae<UserUpdateResp> updateSign(String sign) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(null, null, null, null, null, sign, null)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {

                    }
                });
    }

    /**
     * gender is an Integer and may be null. When a local profile exists, it is updated and saved
     * together with the home config from the response. Otherwise only that config is stored as the
     * session.
     */
    public static ae<UserUpdateResp> updateFullProfile(final String nickname,
                                                       final String address,
                                                       final Integer gender,
                                                       final String city,
                                                       final String province,
                                                       final String hometown) {
        return ApiClient.createService(UploadService.class)
                .updateUserInfo(nickname, address, gender, null, city, province, hometown)
                .a(ResponseTransformer.ofClass(UserUpdateResp.class))
                .A(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {

                            info.setNickname(nickname);
                            info.setAddress(address);
                            info.setGender(gender);
                            info.setCity(city);
                            info.setProvince(city);

                            saveUserInfo(info, userInfo2.homeConfig);
                        } else {
                            saveSession(userInfo2.homeConfig);
                        }
                    }
                });
    }


    /**
     * With forceUpdate, subscribers get the stored banner first (if one is loaded) and then the
     * fresh one from the network. Without it, only the network result is emitted.
     */
    public static Flowable<LiveBanner> loadItemWithCache(int pos, boolean forceUpdate) {
        if (forceUpdate) {
            // cached item first, then the network result
            return Flowable.a(loadItemFromCache(pos), fetchItem(pos).Of());
        } else {
            return fetchItem(pos).Of();
        }
    }


    public static ae<LiveBanner> fetchItem(final int pos) {
        return ApiClient.createService(UploadService.class)
                .getBanner(pos)
                .a(ResponseTransformer.ofClass(LiveBanner.class))
                .A(new Consumer<LiveBanner>() {
                    @Override
                    public void accept(final LiveBanner banner) throws Exception {
                        Realm realm = Realm.VY();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Only one banner is kept per position. The old one and its
                                // children are removed before the new one is written.
                                LiveBanner oldBanner = realm.av(LiveBanner.class)
                                        .a("pos", pos)
                                        .WU();
                                if (oldBanner != null) {
                                    oldBanner.deleteWithChildren();
                                }
                                // The position is written onto the banner so loadItemFromCache can
                                // find it later with its "pos" query.
                                banner.setPos(pos);
                                realm.e(banner);
                            }
                        });

                        realm.close();
                    }
                });
    }


    /**
     * Reads the cached banner for this position. The Realm opened here must stay open while the
     * stream runs, and it is closed by whichever callback below runs first. It is held in a
     * one-element array so both callbacks can close it and clear it.
     */
    public static Flowable<LiveBanner> loadItemFromCache(int pos) {
        // held in an array so the callbacks below can close and clear it
        final Realm[] realms = new Realm[]{Realm.VY()};
        return realms[0].av(LiveBanner.class)
                .a("pos", pos)
                .WV()
                .asFlowable()

                .e(new Predicate<LiveBanner>() {
                    @Override
                    public boolean test(LiveBanner liveBanner) throws Exception {
                        return liveBanner.isLoaded();
                    }
                })
                .OA()
                .Of()
                .m(new Function<LiveBanner, Publisher<LiveBanner>>() {
                    @Override
                    public Publisher<LiveBanner> apply(LiveBanner liveBanner) throws Exception {
                        // A banner deleted from the store after the query ran is no longer valid
                        // and must not be read. This happens when fetchItem replaces the banner
                        // for the same position. In that case the stream ends empty instead of
                        // failing.
                        if (liveBanner.isValid()) {
                            return Flowable.aX(realms[0].f(liveBanner));
                        } else {
                            return Flowable.Ok();
                        }
                    }
                })
                .u(Flowable.Ok())
                .l(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both this callback and the one below can run for one subscription.
                        // Clearing the slot after the first close makes sure the Realm is closed
                        // only once.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }

                    }
                })
                .j(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    public static ae<GuardGiftInfo> fetchRedPacketInfoByKey(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .getGuardGiftInfo(channelKey)
                .a(ResponseTransformer.ofClass(GuardGiftInfo.class));
    }

    public static ae<RedPacketOpenResult> openRedPacket(String packetId) {
        // The timestamp is in whole seconds. For example, 1700000000123 ms becomes 1700000000. The
        // same value is signed and sent, so it is computed once.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.buildSign("redpacket_id", packetId, "timestamp", timestamp);

        return ApiClient.createService(UploadService.class)
                .openRedPacket(packetId, timestamp, sign)
                .a(ResponseTransformer.ofClass(RedPacketOpenResult.class));
    }

    public static ae<AccountInfo> registerAccount(String mobile, String userId, String password1, String deviceToken) {
        String device = SignUtils.getDevice();
        String password = SignUtils.encryptPassword(password1);
        // The area code is fixed to "0086". The password is encrypted before signing, so both the
        // sign and the request carry the encrypted form.
        String sign = SignUtils.buildSign("areacode", "0086", "mobile", mobile, "userid", userId, "password", password, "device", device, "devicetoken", deviceToken);
        return ApiClient.createService(UploadService.class)
                .accountLogin("0086", mobile, userId, password, deviceToken, device, sign)
                .a(ResponseTransformer.ofClass(AccountInfo.class));
    }

    public static ae<AccountInfo> loginByAccount(String userId, String rawPassword) {
        String device = SignUtils.getDevice();
        // Mobile and device token are sent as empty strings and signed as the same empty strings,
        // so the sign matches the request. On success the account is stored through setCachedUser.
        String sign = SignUtils.buildSign("areacode", "0086", "mobile", "", "userid", userId, "password", rawPassword, "device", device, "devicetoken", "");
        return ApiClient.createService(UploadService.class)
                .accountLogin("0086", "", userId, rawPassword, "", device, sign)
                .a(ResponseTransformer.ofClass(AccountInfo.class))
                .A(new Consumer<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        setCachedUser(accountInfo);
                    }
                });
    }

    public static ae<AccountInfo> loginByVerifyCode(String mobile, String code, String password1, String deviceToken) {
        String password = SignUtils.encryptPassword(password1);
        // The sign includes the encrypted password and the verification code, using the same
        // values that are sent.
        String sign = SignUtils.buildSign("areacode", "0086", "mobile", mobile, "verifycode", code, "password", password, "devicetoken", deviceToken);
        return ApiClient.createService(UploadService.class)
                .verifyCodeLogin("0086", mobile, code, deviceToken, password, sign)
                .a(ResponseTransformer.ofClass(AccountInfo.class));
    }

    public static ae<BaseResponse> sendVerifyCode(int codeType, String mobile) {
        String deviceId = SignUtils.getDevice();
        // The device id is sent as "udid" and is signed under that key.
        String sign = SignUtils.buildSign("areacode", "0086", "mobile", mobile, "type", codeType, "udid", deviceId);
        return ApiClient.createService(UploadService.class)
                .sendVerifyCode(codeType, "0086", mobile, deviceId, sign)
                .a(ResponseTransformer.ofClass(BaseResponse.class));
    }

    public static ae<RedPacketOpenResult> grabRedPacket(String packetId) {
        // Uses the same signing scheme as openRedPacket: the packet id plus a timestamp in
        // seconds.
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.buildSign("redpacket_id", packetId, "timestamp", timestamp);

        return ApiClient.createService(UploadService.class)
                .grabRedPacket(packetId, timestamp, sign)
                .a(ResponseTransformer.ofClass(RedPacketOpenResult.class));
    }

    public static ae<RedPacketInfo> fetchRedPacketInfo(String sig, String channelOwnerId, String channelKey, String giftType) {
        return ApiClient.createService(UploadService.class).getRedPacketInfo(sig, channelOwnerId, channelKey, giftType)
                .a(ResponseTransformer.ofClass(RedPacketInfo.class));
    }

    public static Flowable<List<MsgUserInfo>> fetchMsgUsers(String type, String token) {
        return ApiClient.createService(UploadService.class).getMsgUsers(type, token)
                .a(ResponseTransformer.ofType(new TypeToken<List<GiftCategory>>() {
                }.getType()))
                .Of();
    }


    public static Flowable<RedPacketDetail> fetchRedPacketDetail(String packetId, String timestamp) {

        // The timestamp comes from the caller as a string and is signed exactly as it is passed
        // in.
        String sign = SignUtils.buildSign("redpacket_id", packetId, "timestamp", timestamp);
        return ApiClient.createService(UploadService.class)
                .getRedPacketDetail(packetId, timestamp, sign)
                .a(ResponseTransformer.ofClass(RedPacketDetail.class))
                .Of();
    }
}
