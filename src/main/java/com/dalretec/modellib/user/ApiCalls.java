/*
 * Static wrappers that call the AppApi service from ApiClient.createService, pass each reply
 * through ResponseTransformer.forType to get a typed Single, and hand it to the caller. Search
 * tabs, chat requests and blog lists also have a Realm cache. The loadCached methods read one row
 * asynchronously and emit a detached copy, or complete empty. The fetch methods write the first
 * page back, replacing any earlier row with the same key. Flowable.concat joins the two so the
 * cached value comes before the network value. Several calls send a signature that SignUtils
 * builds from chosen fields, sometimes with a timestamp in seconds.
 */
package com.dalretec.modellib.user;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.AppContextProvider;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.AdInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.data.model.live.LiveMicListResponse;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.AppApi;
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
import io.realm.RealmList;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

/**
 * Has no fields and keeps no state between calls; network methods ask ApiClient for a new AppApi
 * service each time they run.
 */
public class ApiCalls {

    /**
     * With fetch true, concat subscribes to the network page only after the cache Flowable
     * completes, so a cached result is emitted first. loadCachedTab ends empty on a miss or an
     * error, so the request still runs. With fetch false, only the network page is returned.
     */
    public static Flowable<SearchResult> fetchTabs(final String tab,
                                                   final int age, final int gender, float lat, float lng,
                                                   final int offset, final int startAge, final int endAge,
                                                   final boolean fetch, boolean reorderTopList, final int topSize) {
        return fetch
                ? Flowable.concat(loadCachedTab(tab), fetchTabPage(tab, age, gender, lat, lng, offset, startAge, endAge, reorderTopList, topSize))
                : fetchTabPage(tab, age, gender, lat, lng, offset, startAge, endAge, reorderTopList, topSize);
    }

    /**
     * The search reply is cached by doOnSuccess before it reaches the subscriber, so the reordered
     * top list written to Realm is also what the caller receives.
     */
    public static Flowable<SearchResult> fetchTabPage(final String tab,
                                                      final int age, final int gender, float lat, float lng,
                                                      final int offset, final int startAge, final int endAge,
                                                      final boolean reorderTopList, final int topSize) {
        return ApiClient.createService(AppApi.class)
                .searchUsers(tab, age, gender, lat, lng, offset, startAge, endAge)
                .compose(ResponseTransformer.<SearchResult>forType(SearchResult.class))
                .doOnSuccess(new Consumer<SearchResult>() {
                    @Override
                    public void accept(SearchResult result) throws Exception {
                        // Runs inside doOnSuccess, so an exception thrown while caching becomes
                        // the error of the returned Flowable and the result is not emitted.
                        cacheTab(result);
                    }

                    public void cacheTab(final SearchResult result) throws Exception {
                        // Only the first page (offset 0) is written, so the cache holds at most
                        // one page per tab; later pages pass through unchanged.
                        if (offset == 0) {
                            //save the tab
                            result.setTab(tab);

                            //move the first topSize results into the top results
                            if (result.getResults() != null && result.getResults().size() > 2 && reorderTopList) {
                                // The condition above needs at least three results; with exactly
                                // two, nothing is moved. With 10 results and topSize 3, three go
                                // to the top list and seven remain.
                                if (result.getTopResults() != null) {
                                    result.getTopResults().clear();
                                } else {
                                    // Creates the top list when it is absent so the loop below has
                                    // a list to add to; the loop adds through getTopResults().
                                    result.topData = new RealmList<>();
                                }
                                // The isEmpty check stops early when topSize exceeds the count:
                                // with 3 results and topSize 5, all 3 move and the results list
                                // ends empty.
                                for (int i = 0; i < topSize && !result.getResults().isEmpty(); i++) {
                                    // Always taking index 0 and then removing it moves items in
                                    // their original order; the top list keeps the server's
                                    // ranking.
                                    result.getTopResults().add(result.getResults().get(0));
                                    result.getResults().remove(0);
                                }
                            }

                            // Opens its own Realm on whatever thread delivers the success,
                            // independent of any Realm the caller holds, and closes it once the
                            // transaction returns.
                            final Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting any earlier row for this tab before inserting
                                    // leaves the fresh page as the row that loadCachedTab's
                                    // findFirst returns for this tab.
                                    SearchResult data = realm.where(SearchResult.class).equalTo("tab", tab).findFirst();
                                    if (data != null) {
                                        data.deleteFromRealm();
                                    }
                                    realm.insertOrUpdate(result);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    /**
     * A TypeToken carries the generic type List<Friend2> to the transformer, since a class literal
     * cannot express it because of erasure. The fixed string argument is passed unchanged.
     */
    public static Flowable<List<Friend2>> getTopSearchResults(int count, final int truncate) {
        return ApiClient.createService(AppApi.class)
                .getTopSearchResults(count, "dbt", truncate)
                .compose(ResponseTransformer.<List<Friend2>>forType(new TypeToken<List<Friend2>>() {
                }.getType()))
                .toFlowable();
    }

    // Emits a detached copy of the cached tab once it has loaded; the Realm is closed on completion or cancel.
    public static Flowable<SearchResult> loadCachedTab(final String tab) {
        // The Realm sits in a one-element array because the anonymous callbacks can only capture
        // final locals. Sharing the slot lets whichever close action runs first close the Realm
        // and null it.
        final Realm[] realms = new Realm[]{Realm.getDefaultInstance()};
        return realms[0].where(SearchResult.class)
                .equalTo("tab", tab)
                .findFirstAsync()
                .<SearchResult>asFlowable()
                .filter(new Predicate<SearchResult>() {
                    @Override
                    public boolean test(SearchResult result) throws Exception {
                        // Drops emissions made before the async query finishes, which would
                        // otherwise reach the flatMap below before their data has loaded.
                        return result.isLoaded();
                    }
                }).firstElement()
                .toFlowable()
                .flatMap(new Function<SearchResult, Publisher<SearchResult>>() {
                    @Override
                    public Publisher<SearchResult> apply(SearchResult result) throws Exception {
                        // A finished async query with no matching row gives an invalid object, so
                        // a cache miss completes empty instead of emitting.
                        if (result.isValid()) {
                            // copyFromRealm detaches the object, so the subscriber can still read
                            // it after the Realm is closed on completion.
                            return Flowable.just(realms[0].copyFromRealm(result));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The null check means the Realm is closed at most once, even if both
                        // completion and cancellation reach these actions.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * Sends the channel id and user id and returns the reply transformed as a BaseResponse.
     */
    public static Single<BaseResponse> reportUser(String channelId, int userId) {
        return ApiClient.createService(AppApi.class).reportUser(channelId, userId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the user id string and returns the reply transformed as a BaseResponse.
     */
    public static Single<BaseResponse> blockUser(String userId) {
        return ApiClient.createService(AppApi.class).blockUser(userId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Passes its argument, named roomId, to unblockUser and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> unblockUser(String roomId) {
        return ApiClient.createService(AppApi.class).unblockUser(roomId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Takes no arguments and returns the reply as an AdInfo.
     */
    public static Single<AdInfo> getFullScreenInfo() {
        return ApiClient.createService(AppApi.class).getFullScreenInfo()
                .compose(ResponseTransformer.forType(AdInfo.class));
    }


    /**
     * Saves the request in Realm under userId before it reaches the subscriber, so later
     * loadCachedChat calls find it.
     */
    public static Single<ChatRequest> fetchChatRequest(final String userId) {
        return ApiClient.createService(AppApi.class).getChatRequest(userId)
                .compose(ResponseTransformer.forType(ChatRequest.class))
                .doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(ChatRequest chatRequest) throws Exception {
                        saveChatRequest(chatRequest);
                    }

                    public void saveChatRequest(final ChatRequest chatRequest) throws Exception {
                        // The user id is set before saving because the reply is stored and looked
                        // up by the userid field; without it loadCachedChat's equalTo query would
                        // miss the row.
                        chatRequest.setUserid(userId);
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Removes any earlier request for this user first, so the newly
                                // inserted copy is the one that findFirst later returns.
                                ChatRequest data = realm.where(ChatRequest.class).equalTo("userid", userId).findFirst();
                                if (data != null) {
                                    data.deleteFromRealm();
                                }
                                realm.insertOrUpdate(chatRequest);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * The timestamp is whole seconds, so 12,345 ms becomes "12". The same string is both signed
     * and sent, so the server sees the exact value that went into the signature.
     */
    public static Single<ChatRequest> fetchSignedRoom(String roomId) {

        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = SignUtils.sign(
                "roomid", roomId, "timestamp", timeStamp
        );
        return ApiClient.createService(AppApi.class)
                .initChatRoom(roomId, timeStamp, signed)
                .compose(ResponseTransformer.forType(ChatRequest.class));
    }

    /**
     * Takes no arguments and returns the reply as an AccountInfo2.
     */
    public static Single<AccountInfo2> getChatRooms() {
        return ApiClient.createService(AppApi.class).getChatRooms().compose(ResponseTransformer.forType(AccountInfo2.class));
    }

    /**
     * The caller supplies the timestamp string. Only roomid, content and timestamp are signed;
     * type and toUserId travel unsigned.
     */
    public static Single<MsgContainer> sendMessage(String roomId, int type, String toUserId, String body,
                                               String timeStamp) {

        // Encoding comes before signing, and the encoded body is what gets sent, so the signature
        // covers the exact content the server receives.
        body = SignUtils.encodeContent(body);
        String signed = SignUtils.sign(
                "roomid", roomId, "content", body, "timestamp", timeStamp
        );
        return ApiClient.createService(AppApi.class).sendMessage(roomId, body, timeStamp, type, toUserId, signed)
                .compose(ResponseTransformer.forType(MsgContainer.class));
    }

    // Emits a detached copy of the cached chat request once it has loaded; the Realm is closed on completion or cancel.
    public static Flowable<ChatRequest> loadCachedChat(final String userId) {
        // Same Realm handling as loadCachedTab: single-slot array, wait for isLoaded, emit a
        // detached copy or complete empty, and close once on completion or cancel.
        final Realm[] realms = new Realm[]{Realm.getDefaultInstance()};
        return realms[0].where(ChatRequest.class)
                .equalTo("userid", userId)
                .findFirstAsync()
                .<ChatRequest>asFlowable()
                .filter(new Predicate<ChatRequest>() {
                    @Override
                    public boolean test(ChatRequest chatRequest) throws Exception {
                        return chatRequest.isLoaded();
                    }
                }).firstElement()
                .toFlowable()
                .flatMap(new Function<ChatRequest, Publisher<ChatRequest>>() {
                    @Override
                    public Publisher<ChatRequest> apply(ChatRequest info) throws Exception {
                        if (info.isValid()) {
                            return Flowable.just(realms[0].copyFromRealm(info));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * The cached copy, if any, comes first, and the network request always follows. Only the cache
     * part swallows errors, so a failed fetch reaches the subscriber as an error.
     */
    public static Flowable<ChatRequest> loadChatRequest(String userId){
        Flowable<ChatRequest> dbData = loadCachedChat(userId);
        Flowable<ChatRequest> putData = fetchChatRequest(userId).toFlowable();
        return Flowable.concat(dbData,putData);
    }

    /**
     * The argument named length is forwarded as the page offset, so the first page is cached only
     * when it is 0. With fetch true, the cached list is emitted before the network page.
     */
    public static Flowable<com.dalretec.modellib.data.model.dynamic.BlogList> fetchDynamics(final String channelId,
                                                           final int length, final int count, final boolean fetch) {
        return fetch
                ? Flowable.concat(loadCachedDynamic(channelId), fetchDynamicPage(channelId, length, count))
                : fetchDynamicPage(channelId, length, count);
    }

    public static Flowable<com.dalretec.modellib.data.model.dynamic.BlogList> fetchDynamicPage(final String channelId,
                                                              final int offset, final int count) {
        // The page reply is cached by doOnSuccess before emission, so the subscriber gets the same
        // object that was written to Realm.
        return ApiClient.createService(AppApi.class)
                .getBlogsByTab(channelId, offset, count)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.dynamic.BlogList.class))
                .doOnSuccess(new Consumer<com.dalretec.modellib.data.model.dynamic.BlogList>() {
                    @Override
                    public void accept(com.dalretec.modellib.data.model.dynamic.BlogList dynamicList) throws Exception {
                        cacheDynamicPage(dynamicList);
                    }

                    public void cacheDynamicPage(final com.dalretec.modellib.data.model.dynamic.BlogList dynamicList) throws Exception {
                        // Only the offset-0 page is stored, keeping one cached list per channel;
                        // later pages are emitted without touching Realm.
                        if (offset == 0) {
                            //save the channel
                            dynamicList.setTab(channelId);
                            final Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deletes the previous list for this channel before inserting,
                                    // so the cache never holds an older first page beside the new
                                    // one.
                                    com.dalretec.modellib.data.model.dynamic.BlogList data = realm.where(com.dalretec.modellib.data.model.dynamic.BlogList.class).equalTo("tab", channelId).findFirst();
                                    if (data != null) {
                                        data.deleteFromRealm();
                                    }
                                    realm.insertOrUpdate(dynamicList);
                                }
                            });
                            realm.close();
                        }
                    }
                }).toFlowable();
    }

    // Emits a detached copy of the cached list once it has loaded; the Realm is closed on completion or cancel.
    public static Flowable<com.dalretec.modellib.data.model.dynamic.BlogList> loadCachedDynamic(String tab) {
        // Same pattern as loadCachedTab for blog lists: wait for the async result, copy it out of
        // Realm, treat errors as empty, and close the Realm once.
        final Realm[] realms = new Realm[]{Realm.getDefaultInstance()};
        return realms[0].where(com.dalretec.modellib.data.model.dynamic.BlogList.class)
                .equalTo("tab", tab)
                .findFirstAsync()
                .<com.dalretec.modellib.data.model.dynamic.BlogList>asFlowable()
                .filter(new Predicate<com.dalretec.modellib.data.model.dynamic.BlogList>() {
                    @Override
                    public boolean test(com.dalretec.modellib.data.model.dynamic.BlogList list) throws Exception {
                        return list.isLoaded();
                    }
                }).firstElement()
                .toFlowable()
                .flatMap(new Function<com.dalretec.modellib.data.model.dynamic.BlogList, Publisher<com.dalretec.modellib.data.model.dynamic.BlogList>>() {
                    @Override
                    public Publisher<com.dalretec.modellib.data.model.dynamic.BlogList> apply(com.dalretec.modellib.data.model.dynamic.BlogList list) throws Exception {
                        if (list.isValid()) {
                            return Flowable.just(realms[0].copyFromRealm(list));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    /**
     * Sends the uid and returns the reply transformed as a BaseResponse.
     */
    public static Single<BaseResponse> deleteBlog(String uid) {
        return ApiClient.createService(AppApi.class).deleteBlog(uid)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    public static Single<String> uploadBlogImage(String imgPath) {
        File file = new File(imgPath);
        Uri fileUri = Uri.fromFile(file);
        String fileType = AppContextProvider.getContext().getContentResolver().getType(fileUri);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(fileType == null ? "image/*" : fileType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image",
                file.getName(),
                requestBody);
        return ApiClient.createService(AppApi.class).uploadBlogImage(part)
                .compose(ResponseTransformer.<Map<String, String>>forType(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> map) throws Exception {
                        return getIconUrl(map);
                    }

                    public String getIconUrl(Map<String, String> result) throws Exception {
                        return result.get("iconurl");
                    }
                });
    }

    /**
     * Sends the four fields as given and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> addBlog(String uid, String title, String content, int gender) {
        return ApiClient.createService(AppApi.class).addBlog(uid, title, content, gender)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the uid and returns the reply as a BlogDetail.
     */
    public static Single<com.dalretec.modellib.data.model.dynamic.BlogDetail> getDynamicInfo(String uid) {
        return ApiClient.createService(AppApi.class).getBlogDetail(uid)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.dynamic.BlogDetail.class));
    }

    /**
     * Sends the uid to praiseBlog and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> likeDynamic(String uid) {
        return ApiClient.createService(AppApi.class).praiseBlog(uid)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the uid and returns the reply as a BlogDetail.
     */
    public static Single<com.dalretec.modellib.data.model.dynamic.BlogDetail> unlockBlog(String uid) {
        return ApiClient.createService(AppApi.class).unlockBlog(uid)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.dynamic.BlogDetail.class));
    }

    /**
     * page and limit go as strings, together with a timestamp in seconds; no signature is sent
     * with this request.
     */
    public static Single<com.dalretec.modellib.data.model.live.LiveRoomListResponse> getLiveList(String uid, int page, int limit) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiClient.createService(AppApi.class).getLiveList(uid, String.valueOf(page), String.valueOf(limit), timestamp)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.live.LiveRoomListResponse.class));
    }

    /**
     * Sends the uid to checkLiveInit and returns the reply as a LiveInitResult.
     */
    public static Single<LiveInitResult> initLive(String uid) {
        return ApiClient.createService(AppApi.class).checkLiveInit(uid)
                .compose(ResponseTransformer.forType(LiveInitResult.class));
    }

    /**
     * The two text values become form-data RequestBody parts so they travel in one multipart
     * request with the cover and con parts.
     */
    public static Single<BaseResponse> submitRealNameAuth(String channelId, String uid, MultipartBody.Part cover, MultipartBody.Part con) {
        return ApiClient
                .createService(AppApi.class)
                .submitRealNameAuth(
                        RequestBody.create(MultipartBody.FORM, channelId),
                        RequestBody.create(MultipartBody.FORM, uid),
                        cover,
                        con
                )
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the channel id and phone and returns the reply as a StartLiveResult.
     */
    public static Single<StartLiveResult> startLive(String channelid, String phone) {
        return ApiClient.createService(AppApi.class).startLive(channelid, phone)
                .compose(ResponseTransformer.forType(StartLiveResult.class));
    }

    /**
     * Calls joinLiveRoom with the three values and returns the reply as a LiveRoomResult.
     */
    public static Single<LiveRoomResult> getLiveRoom(String channelid, String uid, String token) {
        return ApiClient.createService(AppApi.class).joinLiveRoom(channelid, uid, token)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * As in sendMessage, the body is encoded before signing. enableForbid is sent as 1 or 0 and is
     * not part of the signature.
     */
    public static Single<MsgContainer> sendLiveMessage(String channelId, String body, boolean enableForbid, String timeStamp) {
        body = SignUtils.encodeContent(body);
        String signed = SignUtils.sign(
                "roomid", channelId, "content", body, "timestamp", timeStamp);
        return ApiClient.createService(AppApi.class)
                .sendLiveMessage(channelId, body, timeStamp, enableForbid ? 1 : 0, signed)
                .compose(ResponseTransformer.forType(MsgContainer.class));
    }

    /**
     * Sends the same three values as getLiveRoom, but to getSessionData, and returns the reply as
     * a LiveRoomResult.
     */
    public static Single<LiveRoomResult> enterLiveRoom(String channelid, String uid, String token) {
        return ApiClient.createService(AppApi.class).getSessionData(channelid, uid, token)
                .compose(ResponseTransformer.forType(LiveRoomResult.class));
    }

    /**
     * Sends the uid and channel id and returns the reply as a LiveDetail.
     */
    public static Single<com.dalretec.modellib.data.model.live.LiveDetail> endBroadcast(String uid, String channelId) {
        return ApiClient.createService(AppApi.class).endBroadcast(uid, channelId)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.live.LiveDetail.class));
    }

    /**
     * Sends the uid and channel id and returns the reply as a LiveRoomResponse.
     */
    public static Single<LiveRoomResponse> getRecommendedLiveRooms(String uid, String channelId) {
        return ApiClient.createService(AppApi.class).getRecommendedLiveRooms(uid, channelId)
                .compose(ResponseTransformer.forType(LiveRoomResponse.class));
    }

    /**
     * Both channel parameters are passed through, and the constant 20 fills the third request
     * argument.
     */
    public static Single<LiveMicListResponse> getRoomRank(String channelid, String channelId, int type, String category, int position) {
        return ApiClient.createService(AppApi.class).getRoomRank(channelid, type, 20, category, channelId, position)
                .compose(ResponseTransformer.forType(LiveMicListResponse.class));
    }

    /**
     * The constant 20 fills the second request argument; type, channelId and category are passed
     * as given.
     */
    public static Single<com.dalretec.modellib.data.model.live.LiveListResponse> getOnlineUsers(int type, String channelId, String category) {
        return ApiClient.createService(AppApi.class).getOnlineUsers(type, 20, channelId, category)
                .compose(ResponseTransformer.forType(com.dalretec.modellib.data.model.live.LiveListResponse.class));
    }

    /**
     * Sends the user id and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> addSecurityStaff(String userId) {
        return ApiClient.createService(AppApi.class).addSecurityStaff(userId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the user id and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> removeSecurityStaff(String userId) {
        return ApiClient.createService(AppApi.class).removeSecurityStaff(userId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Takes no arguments and returns the reply as a LiveMicListResponse.
     */
    public static Single<LiveMicListResponse> getSecurityStaff() {
        return ApiClient.createService(AppApi.class).getSecurityStaff()
                .compose(ResponseTransformer.forType(LiveMicListResponse.class));
    }

    /**
     * Passes the three values to kickoutUser and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> kickUser(String channelId, String userId, String reason) {
        return ApiClient.createService(AppApi.class).kickoutUser(channelId, userId, reason)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * The signature takes channelId before userId, the reverse of the parameter order but the same
     * order as the request fields.
     */
    public static Single<BaseResponse> disableRoomUser(String userId, String channelId) {
        String signed = SignUtils.signValues(
                channelId, userId
        );
        return ApiClient.createService(AppApi.class).disableRoomUser(channelId, userId, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Signs and sends in the same channelId-then-userId order as disableRoomUser.
     */
    public static Single<BaseResponse> shutDownRoom(String userId, String channelId) {
        String signed = SignUtils.signValues(
                channelId, userId
        );
        return ApiClient.createService(AppApi.class).shutDownRoom(channelId, userId, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the id and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> unfreezeUser(String id) {
        return ApiClient.createService(AppApi.class).unfreezeUser(id)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Sends the channel id and title and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> unfreezeRoomAction(String channelId, String title) {
        return ApiClient.createService(AppApi.class).unfreezeRoomAction(channelId, title)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * The signed keys voice_id and stream_id carry channelId and uid, and ban_speak carries the
     * value that is also sent.
     */
    public static Single<BaseResponse> setVoiceBan(String channelId, String uid, int value) {
        String signed = SignUtils.sign(
                "voice_id", channelId,
                "stream_id", uid,
                "ban_speak", value
        );
        return ApiClient.createService(AppApi.class).banSpeak(channelId, uid, value, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * isAudio and isVideo are signed as ints but sent as strings, so their decimal text must match
     * what the signature saw.
     */
    public static Single<BaseResponse> setVoiceMode(String channelId, String uid, int isAudio, int isVideo) {
        String signed = SignUtils.sign(
                "voice_id", channelId,
                "stream_id", uid,
                "isaudio", isAudio,
                "isvideo", isVideo
        );
        return ApiClient.createService(AppApi.class).toggleVoiceMedia(channelId, uid, String.valueOf(isAudio), String.valueOf(isVideo), signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Passes the three values to openVideoRoom and returns the reply as a MsgContainer.
     */
    public static Single<MsgContainer> openVideoRoom(String channelId, String channelKey, String sequence) {
        return ApiClient.createService(AppApi.class).openVideoRoom(channelId, channelKey, sequence)
                .compose(ResponseTransformer.forType(MsgContainer.class));
    }

    /**
     * Sends the page and user id and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> upJoinRoom(int page, String userId) {
        return ApiClient.createService(AppApi.class).upJoinRoom(page, userId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Forwards all four arguments in order to the five-argument overload with a final argument of
     * 0.
     */
    public static Single<BaseResponse> openVoiceRoom(String channelId, String tag, String channelKey, int streamId) {
        return openVoiceRoom(channelId, tag, channelKey, streamId, 0);
    }

    /**
     * Passes the five values as given and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> openVoiceRoom(String uid, String roomId, String channelKey, int culture, int type) {
        return ApiClient.createService(AppApi.class).openVoiceRoom(uid, roomId, channelKey, culture, type)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Passes the three values to freezeRoomAction and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> freezeRoomAction(String uid, int toUserId, String channelId) {
        return ApiClient.createService(AppApi.class).freezeRoomAction(uid, toUserId, channelId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Only channelId is signed; rate and channelKey are sent unsigned.
     */
    public static Single<BaseResponse> freezeUser(String channelId, int rate, String channelKey) {
        String signed = SignUtils.signValues(channelId);
        return ApiClient.createService(AppApi.class).freezeUser(channelId, rate, channelKey, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * All four values are signed in the order they are sent.
     */
    public static Single<BaseResponse> warnUser(String permission, String channelId, String token, String reason) {
        String signed = SignUtils.signValues(
                permission, channelId, token, reason
        );
        return ApiClient.createService(AppApi.class).warnUser(permission, channelId, token, reason, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Calls the seven-argument saveVoice with no name, type 0 and flag 0.
     */
    public static Single<BaseResponse> saveVoice(String channelId, String liveUserId, String userId, String reason) {
        return saveVoice(channelId, liveUserId, userId, reason, null, 0, 0);
    }

    /**
     * Only the three ids are signed, with live_userid first; reason, name, type and flag travel
     * unsigned.
     */
    public static Single<BaseResponse> saveVoice(String channelId, String liveUserId, String userId, String reason, String name, int type, int flag) {
        String signed = SignUtils.sign(
                "live_userid", liveUserId, "channelid", channelId, "userid", userId
        );
        return ApiClient.createService(AppApi.class).saveVoice(reason, channelId, liveUserId, userId, name, type, flag, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * The signature covers location and the three ids. permission, reason, duration, hour and dir
     * are sent unsigned.
     */
    public static Single<BaseResponse> addVoice(String permission, String channelId, String liveUserId, String userId, String reason, int duration, int location, int hour, int dir) {
        String signed = SignUtils.sign(
                "location", location, "channelid", channelId, "live_userid", liveUserId, "userid", userId
        );
        return ApiClient.createService(AppApi.class).addVoice(permission, location, channelId, liveUserId, userId, reason, duration, hour, dir, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Forwards to the full overload with location, hour and dir all 0, so the signature is built
     * with location 0.
     */
    public static Single<BaseResponse> addVoice(String permission, String channelId, String liveUserId, String userId, String reason, int duration) {
        return addVoice(permission, channelId, liveUserId, userId, reason, duration, 0, 0, 0);
    }

    /**
     * Signs the same four keys as addVoice; channelKey and permission are sent unsigned.
     */
    public static Single<BaseResponse> addVoiceToChannel(String channelKey, String channelId, int location, String liveUserId, String userId, String permission) {
        String signed = SignUtils.sign(
                "location", location, "channelid", channelId, "live_userid", liveUserId, "userid", userId
        );
        return ApiClient.createService(AppApi.class).addVoiceToChannel(channelKey, channelId, location, liveUserId, userId, permission, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Passes the four values as given and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> cancelVideo(String name, int uid, String role, int location) {
        return ApiClient.createService(AppApi.class).cancelVideo(name, uid, role, location)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Forwards its argument into the name slot, with uid 0, a null role and location 1.
     */
    public static Single<BaseResponse> cancelVideo(String role) {
        return cancelVideo(role, 0, null, 1);
    }

    /**
     * Sends the constant 20 before type.
     */
    public static Single<LiveMicListResponse> connectLive(int type) {
        return ApiClient.createService(AppApi.class).connectLive(20, type)
                .compose(ResponseTransformer.forType(LiveMicListResponse.class));
    }

    /**
     * Passes the five strings to kickoutVoice and returns the reply as a BaseResponse.
     */
    public static Single<BaseResponse> kickoutVoice(String uid, String gift, String toUserId, String price, String channelId) {
        return ApiClient.createService(AppApi.class).kickoutVoice(uid, gift, toUserId, price, channelId)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Signs all three values, and they are sent in the same order.
     */
    public static Single<BaseResponse> setLocationLock(String uid, int location, int isLock) {
        String signed = SignUtils.sign(
                "stream_id", uid, "location", location, "is_lock", isLock
        );
        return ApiClient.createService(AppApi.class).setLocationLock(uid, location, isLock, signed)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Takes no arguments and returns the reply as a UserListResponse.
     */
    public static Single<UserListResponse> getSayHello() {
        return ApiClient.createService(AppApi.class).getSayHello()
                .compose(ResponseTransformer.forType(UserListResponse.class));
    }

    /**
     * Takes no arguments and returns the reply as an ErrorDialogInfo.
     */
    public static Single<ErrorDialogInfo> getAvatarNotice() {
        return ApiClient.createService(AppApi.class).getAvatarNotice()
                .compose(ResponseTransformer.forType(ErrorDialogInfo.class));
    }

}
