/*
 * Keeps the signed-in account and its profile as static in-memory copies backed by Realm, and
 * wraps the server calls for login, registration, profile edits, uploads, follows, banners and red
 * packets. getCachedUser and getUserInfo fill their static field once from the first stored row
 * and return detached copies. The setters set the field first and then rewrite the stored row
 * inside a transaction. Network methods build an UploadService through ApiClient, sign parameters
 * with SignUtils where the endpoint needs it, and unwrap replies with ResponseTransformer. Several
 * profile updates then write the changed fields back through setUserInfo on success, and banners
 * are cached per position so a cache read can come before the network result.
 */
package com.dalretec.modellib.user;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.AppContextProvider;
import com.dalretec.modellib.data.model.AccountInfo;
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
import io.reactivex.Single;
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

    /**
     * Detached copy of the stored account, or null when nothing has been read yet or after logout;
     * getCachedUser treats null as not loaded, so while no account row exists every call queries
     * Realm again.
     */
    private static AccountInfo cachedUser;

    public static AccountInfo getCachedUser() {
        if (cachedUser == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedUser = realm.where(AccountInfo.class).findFirst();
            // The copy is needed because the managed object becomes unusable once this Realm is
            // closed just below; the copy stays readable on any thread afterwards.
            if (cachedUser != null)
                cachedUser = realm.copyFromRealm(cachedUser);
            realm.close();
        }
        return cachedUser;
    }


    /**
     * The in-memory field is replaced even for null, but a null account skips the write, so the
     * stored row survives and the next getCachedUser call reloads it. Otherwise the home config is
     * stored first and the account is inserted or updated in the same transaction, so both land
     * together or not at all.
     */
    public static void setCachedUser(final AccountInfo accountInfo) {
        cachedUser = accountInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (accountInfo == null) {
                    return;
                }
                ApiManager.saveHomeConfig(realm, accountInfo.getHomeConfig());
                realm.insertOrUpdate(accountInfo);
            }
        });
        realm.close();
    }

    /**
     * Detached copy of the stored profile, cached the same way as cachedUser; it is reset only by
     * logout or replaced by saveUserInfo.
     */
    private static UserInfo2 userInfo;

    /**
     * The returned object is the shared cached instance, so callers that change its fields change
     * what every later caller sees, before anything is written to Realm.
     */
    public static UserInfo2 getUserInfo() {
        if (userInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            userInfo = realm.where(UserInfo2.class).findFirst();
            if (userInfo != null)
                userInfo = realm.copyFromRealm(userInfo);
            realm.close();
        }
        return userInfo;
    }

    /**
     * Passes a null config, so only the profile row is replaced and any stored home config is left
     * as it is.
     */
    public static void setUserInfo(final UserInfo2 userInfo2) {
        saveUserInfo(userInfo2, null);
    }

    /**
     * The static field is set before the transaction, so readers see the new profile at once even
     * while the write is still running on this thread.
     */
    public static void saveUserInfo(final UserInfo2 userInfo2, final HomeConfig homeConfig) {
        userInfo = userInfo2;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The previous first row is removed through its cascadeDelete before the insert,
                // so getUserInfo's findFirst query meets the new record rather than the stale one
                // left beside it.
                UserInfo2 oldInfo = realm.where(UserInfo2.class).findFirst();
                if (oldInfo != null) {
                    oldInfo.cascadeDelete();
                }
                realm.insertOrUpdate(userInfo2);
                if (homeConfig != null) {
                    // The icon list is built on the config before it is stored; saveSession does
                    // the same, so both paths persist the config in the same shape.
                    homeConfig.buildIconList();
                    ApiManager.saveHomeConfig(realm, homeConfig);
                }
            }
        });
        realm.close();
    }

    /**
     * A null config returns before any Realm is opened, which lets updateFullProfile pass a
     * missing sysinit through without a check of its own.
     */
    public static void saveSession(final HomeConfig homeConfig) {
        if (homeConfig == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                homeConfig.buildIconList();
                // The old config is removed before the new one is inserted, the same replace
                // pattern saveUserInfo uses for the profile.
                HomeConfig oldConfig = realm.where(HomeConfig.class).findFirst();
                if (oldConfig != null) {
                    oldConfig.cascadeDelete();
                }
                realm.insertOrUpdate(homeConfig);
            }
        });
        realm.close();
    }


    /**
     * The signature covers every value sent, so a field added to or dropped from the request must
     * be changed in the sign call as well. Unlike loginByAccount, nothing is cached here on
     * success.
     */
    public static Single<AccountInfo> thirdPartyLogin(String deviceToken, String type, String openId, String unionId, String name, int gender, String iconUrl) {
        String device = SignUtils.getDevice();
        String sign = SignUtils.sign("devicetoken", deviceToken, "gender", gender, "iconurl", iconUrl, "name", name, "device", device, "openid", openId, "unionid", unionId, "type", type);
        return ApiClient.createService(UploadService.class)
                .thirdPartyLogin(type, openId, unionId, name, gender, iconUrl, deviceToken, device, sign)
                .compose(ResponseTransformer.forType(AccountInfo.class));
    }


    /**
     * The profile is stored only when the request succeeds; a failed request leaves both the
     * static field and Realm untouched and passes the error on.
     */
    public static Single<UserInfo2> fetchAndCacheUserInfo(String userId) {
        return fetchUserInfo(userId)
                .doOnSuccess(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo2) throws Exception {
                        setUserInfo(userInfo2);
                    }
                });
    }

    /**
     * Sends the user id with a null number; fetchUserInfoByNumber uses the same endpoint with the
     * two arguments swapped, so exactly one lookup key is set in each call.
     */
    public static Single<UserInfo2> fetchUserInfo(String userId) {
        return ApiClient.createService(UploadService.class)
                .getUserInfo(userId, null)
                .compose(ResponseTransformer.forType(UserInfo2.class));
    }

    /**
     * Same reply type as fetchUserInfo, but asks the room endpoint with the fixed kind "group" and
     * a caller-supplied token; nothing is cached.
     */
    public static Single<UserInfo2> fetchGroupInfo(String number, String token) {
        return ApiClient.createService(UploadService.class)
                .getUserInfoInRoom(number, null, token, "group")
                .compose(ResponseTransformer.forType(UserInfo2.class));
    }

    public static Single<UserInfo2> fetchUserInfoByNumber(String number) {
        return ApiClient.createService(UploadService.class)
                .getUserInfo(null, number)
                .compose(ResponseTransformer.forType(UserInfo2.class));
    }

    /**
     * Follow and unfollow only report the server reply; neither touches the stored profile.
     */
    public static Single<BaseResponse> addFollow(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .addFollow(channelKey)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    public static Single<BaseResponse> removeFollow(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .removeFollow(channelKey)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * The memory fields are cleared first, so getters called during or after the delete go back to
     * Realm instead of returning the old account. Only the first AccountInfo and first UserInfo2
     * rows are deleted; stored home config and banners are left.
     */
    public static void logout() {
        cachedUser = null;
        userInfo = null;

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AccountInfo accountInfo = realm.where(AccountInfo.class).findFirst();
                if (accountInfo != null) {
                    accountInfo.deleteFromRealm();
                }
                UserInfo2 userInfo = realm.where(UserInfo2.class).findFirst();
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

    /**
     * Builds a multipart part named "image" from the file on disk and returns the URL the server
     * reports under the "iconurl_l" key.
     */
    public static Single<String> uploadAvatar(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        String mimeType = resolver.getType(fileUri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "image/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);


        return ApiClient.createService(UploadService.class)
                .uploadFile(part)

                .compose(ResponseTransformer.forType(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        // If the key is missing, get returns null, and RxJava 2 turns a null
                        // result from map into a NullPointerException error on the Single.
                        return stringStringMap.get("iconurl_l");
                    }
                });
    }


    public static Single<String> uploadVideo(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        String mimeType = resolver.getType(fileUri);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType == null ? "video/*" : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), body);


        return ApiClient.createService(UploadService.class)
                .uploadImageVideo(part)

                .compose(ResponseTransformer.forType(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }


    /**
     * On success the cached profile gets both URLs and is rewritten; when no profile is cached the
     * server change is made but nothing local is updated.
     */
    public static Single<UserUpdateResp> updateProfile(String videoPicturesUrl, String imageVideoUrl) {
        return ApiClient.createService(UploadService.class)
                .updateMediaUrls(videoPicturesUrl, imageVideoUrl)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        // This mutates the shared instance from getUserInfo, then setUserInfo
                        // replaces the stored row with it.
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.avatarVideoPictures = videoPicturesUrl;
                            info.avatarVideo = imageVideoUrl;
                            setUserInfo(info);
                        }
                    }
                });
    }


    /**
     * updateUser takes seven positional values; here only the first, the nickname, is set, and the
     * other six go as null.
     */
    public static Single<UserUpdateResp> updateNickname(String nickname) {
        return ApiClient.createService(UploadService.class)
                .updateUser(nickname, null, null, null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.nickname = nickname;
                            setUserInfo(info);
                        }
                    }
                });
    }

    /**
     * birthday goes in the second updateUser slot, and on success the cached profile's birthday
     * field is set to it.
     */
    public static Single<UserUpdateResp> updateAddress(String birthday) {
        return ApiClient.createService(UploadService.class)
                .updateUser(null, birthday, null, null, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.birthday = birthday;
                            setUserInfo(info);
                        }
                    }
                });
    }


    /**
     * signText goes in the fourth slot, the one updateFullProfile always leaves null, and is
     * copied into the cached profile's signText on success.
     */
    public static Single<UserUpdateResp> updateHometown(String signText) {
        return ApiClient.createService(UploadService.class)
                .updateUser(null, null, null, signText, null, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.signText = signText;
                            setUserInfo(info);
                        }
                    }
                });
    }


    /**
     * remark goes in the fifth slot, the one updateFullProfile fills with iconUrl, and is stored
     * locally in the avatar field.
     */
    public static Single<UserUpdateResp> updateRemark(String remark) {
        return ApiClient.createService(UploadService.class)
                .updateUser(null, null, null, null, remark, null, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {
                            info.avatar = remark;
                            setUserInfo(info);
                        }
                    }
                });
    }


    /**
     * sign goes in the sixth slot, the one updateFullProfile fills with deviceToken.
     */
    public static Single<UserUpdateResp> updateSign(String sign) {
        return ApiClient.createService(UploadService.class)
                .updateUser(null, null, null, null, null, sign, null)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {

                    }
                });
    }

    /**
     * Sends all fields in one call, always with a null fourth slot, and on success mirrors them
     * into the cached profile along with the home config the server returns in sysinit.
     */
    public static Single<UserUpdateResp> updateFullProfile(final String nickname,
                                                       final String birthday,
                                                       final Integer gender,
                                                       final String iconUrl,
                                                       final String deviceToken,
                                                       final String invite) {
        return ApiClient.createService(UploadService.class)
                .updateUser(nickname, birthday, gender, null, iconUrl, deviceToken, invite)
                .compose(ResponseTransformer.forType(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp userInfo2) throws Exception {
                        UserInfo2 info = getUserInfo();
                        if (info != null) {

                            info.nickname = nickname;
                            info.birthday = birthday;
                            // A null gender keeps the cached value; nickname, birthday and avatar
                            // are copied as given, so a null argument also clears the cached
                            // field.
                            info.gender = gender == null ? info.gender : gender;
                            info.avatar = iconUrl;

                            // Profile and config are written in one transaction, and the config is
                            // skipped inside saveUserInfo when sysinit is null.
                            saveUserInfo(info, userInfo2.sysinit);
                        } else {
                            // With no cached profile only the config is stored, and saveSession
                            // returns early when sysinit is null.
                            saveSession(userInfo2.sysinit);
                        }
                    }
                });
    }


    /**
     * With forceUpdate true, concat subscribes to the network only after the cache stream
     * completes, which emits at most one banner, so a subscriber may see two banners, the stored
     * one and then the fresh one. A cache miss or error gives an empty cache stream, but a network
     * error still reaches the subscriber.
     */
    public static Flowable<LiveBanner> loadItemWithCache(int pos, boolean forceUpdate) {
        if (forceUpdate) {
            // cached item first, then the network result
            return Flowable.concat(loadItemFromCache(pos), getBanner(pos).toFlowable());
        } else {
            return getBanner(pos).toFlowable();
        }
    }


    /**
     * The banner is stored only on success, inside doOnSuccess, so it runs on whichever thread
     * delivers the reply, and that thread opens and closes its own Realm.
     */
    public static Single<LiveBanner> getBanner(final int pos) {
        return ApiClient.createService(UploadService.class)
                .getBanner(pos)
                .compose(ResponseTransformer.forType(LiveBanner.class))
                .doOnSuccess(new Consumer<LiveBanner>() {
                    @Override
                    public void accept(final LiveBanner banner) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                LiveBanner oldBanner = realm.where(LiveBanner.class)
                                        .equalTo("pos", pos)
                                        .findFirst();
                                if (oldBanner != null) {
                                    oldBanner.cascadeDelete();
                                }
                                // The position is set from the request before the insert because
                                // loadItemFromCache and the delete above both find banners by pos.
                                banner.setPos(pos);
                                realm.insertOrUpdate(banner);
                            }
                        });

                        realm.close();
                    }
                });
    }


    /**
     * The Realm stays open until the stream completes or is cancelled, because the async query
     * result and the copy step both need it.
     */
    public static Flowable<LiveBanner> loadItemFromCache(int pos) {
        // held in an array so the callbacks below can close and clear it
        final Realm[] realms = new Realm[]{Realm.getDefaultInstance()};
        return realms[0].where(LiveBanner.class)
                .equalTo("pos", pos)
                .findFirstAsync()
                .<LiveBanner>asFlowable()

                .filter(new Predicate<LiveBanner>() {
                    @Override
                    public boolean test(LiveBanner liveBanner) throws Exception {
                        // findFirstAsync first emits an unloaded placeholder; this filter waits
                        // for the loaded result, and firstElement then ends the stream after that
                        // one object.
                        return liveBanner.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<LiveBanner, Publisher<LiveBanner>>() {
                    @Override
                    public Publisher<LiveBanner> apply(LiveBanner liveBanner) throws Exception {
                        // A banner deleted from the store after the query ran is no longer valid
                        // and must not be read. This happens when getBanner replaces the banner
                        // for the same position. In that case the stream ends empty instead of
                        // failing.
                        if (liveBanner.isValid()) {
                            // The detached copy is emitted so the banner can still be read after
                            // this Realm is closed when the stream completes.
                            return Flowable.just(realms[0].copyFromRealm(liveBanner));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Because onErrorResumeNext sits above, a failure also ends here as a
                        // normal empty completion, so the Realm is closed on success, miss and
                        // error alike. The null check and reset keep a later cancel from closing
                        // it twice.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }

                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Covers a subscriber that unsubscribes before completion, such as a
                        // disposed concat in loadItemWithCache; the same guard makes this close
                        // happen once.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * Plain request for the guard info of a channel; nothing is signed or cached.
     */
    public static Single<GuardGiftInfo> getGuardDetail(String channelKey) {
        return ApiClient.createService(UploadService.class)
                .getGuardDetail(channelKey)
                .compose(ResponseTransformer.forType(GuardGiftInfo.class));
    }

    /**
     * The timestamp is in whole seconds, for example 12,345,678 ms gives 12,345, and the same
     * value is both signed and sent, so it must not be recomputed between the two steps.
     */
    public static Single<RedPacketOpenResult> openRedPacket(String packetId) {
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.sign("redpacket_id", packetId, "timestamp", timestamp);

        return ApiClient.createService(UploadService.class)
                .openRedPacket(packetId, timestamp, sign)
                .compose(ResponseTransformer.forType(RedPacketOpenResult.class));
    }

    /**
     * The password is encrypted before signing, so the signature covers the encrypted form that is
     * sent. The account is not cached here.
     */
    public static Single<AccountInfo> login(String mobile, String userId, String password1, String deviceToken) {
        String device = SignUtils.getDevice();
        String password = SignUtils.encryptPassword(password1);
        String sign = SignUtils.sign("areacode", "0086", "mobile", mobile, "userid", userId, "password", password, "device", device, "devicetoken", deviceToken);
        return ApiClient.createService(UploadService.class)
                .login("0086", mobile, userId, password, deviceToken, device, sign)
                .compose(ResponseTransformer.forType(AccountInfo.class));
    }

    /**
     * Signs and sends the password as given, with an empty mobile and device token in both the
     * signature and the request, and caches the account through setCachedUser only on success.
     */
    public static Single<AccountInfo> loginByAccount(String userId, String rawPassword) {
        String device = SignUtils.getDevice();
        String sign = SignUtils.sign("areacode", "0086", "mobile", "", "userid", userId, "password", rawPassword, "device", device, "devicetoken", "");
        return ApiClient.createService(UploadService.class)
                .login("0086", "", userId, rawPassword, "", device, sign)
                .compose(ResponseTransformer.forType(AccountInfo.class))
                .doOnSuccess(new Consumer<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        setCachedUser(accountInfo);
                    }
                });
    }

    /**
     * As in login, the signature is built from the encrypted password, and the verify code is
     * signed under the name "verifycode".
     */
    public static Single<AccountInfo> register(String mobile, String code, String password1, String deviceToken) {
        String password = SignUtils.encryptPassword(password1);
        String sign = SignUtils.sign("areacode", "0086", "mobile", mobile, "verifycode", code, "password", password, "devicetoken", deviceToken);
        return ApiClient.createService(UploadService.class)
                .register("0086", mobile, code, deviceToken, password, sign)
                .compose(ResponseTransformer.forType(AccountInfo.class));
    }

    /**
     * The device id is signed under the name "udid" and sent in the matching request slot,
     * together with the fixed area code.
     */
    public static Single<BaseResponse> sendVerifyCode(int codeType, String mobile) {
        String deviceId = SignUtils.getDevice();
        String sign = SignUtils.sign("areacode", "0086", "mobile", mobile, "type", codeType, "udid", deviceId);
        return ApiClient.createService(UploadService.class)
                .sendVerifyCode(codeType, "0086", mobile, deviceId, sign)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Signs the same two fields as openRedPacket in the same way, but calls the getRedPacket
     * endpoint.
     */
    public static Single<RedPacketOpenResult> grabRedPacket(String packetId) {
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = SignUtils.sign("redpacket_id", packetId, "timestamp", timestamp);

        return ApiClient.createService(UploadService.class)
                .getRedPacket(packetId, timestamp, sign)
                .compose(ResponseTransformer.forType(RedPacketOpenResult.class));
    }

    /**
     * Nothing is signed here; the caller's sig is forwarded unchanged with the other arguments.
     */
    public static Single<RedPacketInfo> sendRedPacket(String sig, String channelOwnerId, String channelKey, String giftType) {
        return ApiClient.createService(UploadService.class).sendRedPacket(sig, channelOwnerId, channelKey, giftType)
                .compose(ResponseTransformer.forType(RedPacketInfo.class));
    }

    /**
     * The anonymous TypeToken keeps the generic List element type at runtime, which a class
     * literal cannot express, so the reply is parsed as MsgUserInfo items.
     */
    public static Flowable<List<MsgUserInfo>> getFollowList(String type, String token) {
        return ApiClient.createService(UploadService.class).getFollowList(type, token)
                .compose(ResponseTransformer.<List<MsgUserInfo>>forType(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }


    /**
     * Unlike openRedPacket, the timestamp comes from the caller as a string and is signed exactly
     * as given, so it has to be the value the server expects for this packet.
     */
    public static Flowable<RedPacketDetail> fetchRedPacketDetail(String packetId, String timestamp) {

        String sign = SignUtils.sign("redpacket_id", packetId, "timestamp", timestamp);
        return ApiClient.createService(UploadService.class)
                .getRedPacketDetail(packetId, timestamp, sign)
                .compose(ResponseTransformer.forType(RedPacketDetail.class))
                .toFlowable();
    }
}
