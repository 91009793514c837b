/*
 * Declares a Retrofit service whose methods call endpoints for live and voice rooms, chat, blogs,
 * search, following and room moderation, each returning a Single that emits one parsed ApiResponse
 * wrapping that endpoint's payload type. Every annotation holds a full absolute URL, so the
 * Retrofit instance's base URL is not used to build these paths. FormUrlEncoded methods write
 * their Field values into the body in parameter order, Multipart ones send Part values, and GET
 * methods append Query values to the URL. Returning Single requires an RxJava 2 call adapter on
 * the Retrofit instance.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.AdInfo;
import com.dalretec.modellib.data.model.BaseRealm;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FollowUser;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResponse;
import com.dalretec.modellib.data.model.live.LiveMicListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.MsgContainer;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 服务接口
 */
public interface AppApi {

    /*------------------------------live start --------------------------------*/
    @POST("https://api.social.example/live/start.php")
    @FormUrlEncoded
    Single<ApiResponse<StartLiveResult>> startLive(@Field("roomname") String roomName, @Field("category") String category);

    /**
     * A null String argument is left out of the form, because Retrofit skips null Field values, so
     * the server sees the key as absent rather than empty.
     */
    @POST("https://api.social.example/live/endbroadcast.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveDetail>> endBroadcast(@Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * Only the category is sent, and the reply is parsed as LiveInitResult, a different type from
     * the LiveRoomResult returned by the two room calls below.
     */
    @POST("https://api.social.example/live/initcheck.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveInitResult>> checkLiveInit(@Field("category") String category);

    /**
     * Takes the same three fields and result type as getSessionData but posts to a different
     * endpoint, so swapping one method for the other changes the server call, not the parsing.
     */
    @POST("https://api.social.example/live/joinroom.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomId, @Field("streams_id") String streamsId, @Field("category") String category);

    /**
     * Shares LiveRoomResult with joinLiveRoom, so a change to that model affects both calls.
     */
    @POST("https://api.social.example/live/sessiondata.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveRoomResult>> getSessionData(@Field("roomid") String roomId, @Field("streams_id") String streamsId, @Field("category") String category);

    /**
     * uid is an int written as its decimal text, for example 1024 becomes uid=1024; unlike the
     * String ids it cannot be dropped by passing null.
     */
    @POST("https://api.social.example/live/upjoinroom.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> upJoinRoom(@Field("uid") int uid, @Field("streams_id") String streamsId);

    /**
     * Paged by offset and limit: with offset 40 and limit 20 the body starts offset=40&limit=20,
     * then roomid and streams_id, following parameter order.
     */
    @POST("https://api.social.example/live/onlineusers.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveListResponse>> getOnlineUsers(@Field("offset") int offset, @Field("limit") int limit,
                                                     @Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * The two RequestBody values become parts named truename and idnumber, while each
     * MultipartBody.Part image must carry its own form-data name, since Retrofit rejects a part
     * name in the annotation for that type.
     */
    @POST("https://api.social.example/live/realnameauth.php")
    @Multipart
    Single<ApiResponse<BaseResponse>> submitRealNameAuth(
            @Part("truename") RequestBody realName, @Part("idnumber") RequestBody idCardNumber, @Part MultipartBody.Part cardFrontImage,
            @Part MultipartBody.Part cardBehindImage);

    /*------------------------------live end --------------------------------*/

    @POST("https://api.social.example/live/video_room.php")
    @FormUrlEncoded
    Single<ApiResponse<MsgContainer>> openVideoRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid);

    /**
     * location and is_video_voice are ints and so are always present; the three String ids are
     * omitted when null.
     */
    @POST("https://api.social.example/live/live_voice_room.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> openVoiceRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid,
                                                @Field("userid") String userid, @Field("location") int location, @Field("is_video_voice") int is_video_voice);

    /**
     * Here the sign argument travels under the key sign, while banSpeak, setLocationLock and
     * several others send theirs under s, so each annotation must stay as written.
     */
    @POST("https://api.social.example/live/save_voice.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> saveVoice(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid,
                                            @Field("userid") String userid, @Field("streams_id") String streams_id, @Field("uid") int uid, @Field("is_video_voice") int is_video_voice,
                                            @Field("sign") String sign);

    /**
     * Posts to the same endpoint as addVoice, but without is_video_voice, isaudio and isvideo, and
     * with channelid placed before location in the body.
     */
    @POST("https://api.social.example/live/add_voice.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> addVoiceToChannel(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("location") int location,
                                                    @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id,
                                                    @Field("sign") String sign);

    /**
     * ban_speak is an int flag sent as decimal text; the sign argument goes out under the key s.
     */
    @POST("https://api.social.example/live/ban_speak.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> banSpeak(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("ban_speak") int ban_speak,
                                           @Field("s") String sign);

    /**
     * The Java names isAudio and isVideo map to the form keys isaudio and isvideo; only the Field
     * value sets the wire name, so renaming parameters changes nothing on the wire.
     */
    @POST("https://api.social.example/live/add_voice.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> addVoice(@Field("live_category") String live_category, @Field("location") int location, @Field("channelid") String channelid,
                                           @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id,
                                           @Field("is_video_voice") int is_video_voice, @Field("isaudio") int isAudio, @Field("isvideo") int isVideo,
                                           @Field("sign") String sign);

    /**
     * cancel and is_video_voice are ints, so both are always in the body even when zero.
     */
    @POST("https://api.social.example/live/cancel_video.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> cancelVideo(@Field("live_userid") String live_userid, @Field("is_video_voice") int is_video_voice, @Field("userid") String userid,
                                              @Field("cancel") int cancel);

    /**
     * Returns LiveMicListResponse, the same type as connectLive and getSecurityStaff; isroom is an
     * int and is always sent alongside the paging fields.
     */
    @POST("https://api.social.example/live/roomrank.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveMicListResponse>> getRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit, @Field("stream_id") String stream_id,
                                                     @Field("userid") String userid, @Field("isroom") int isroom);

    /**
     * Uses the key stream_id, not the streams_id used by many other calls here; location and
     * is_lock are ints and always sent.
     */
    @POST("https://api.social.example/live/location_lock.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> setLocationLock(@Field("stream_id") String stream_id, @Field("location") int location, @Field("is_lock") int is_lock,
                                                  @Field("s") String sign);

    /**
     * longitude and latitude are floats written with Float.toString, so 121.5f is sent as 121.5,
     * with only about seven significant digits kept; the int timestamp tops out at 2147483647.
     */
    @POST("https://api.social.example/search.php")
    @FormUrlEncoded
    Single<ApiResponse<SearchResult>> searchUsers(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified,
                                              @Field("longitude") float longitude, @Field("latitude") float latitude,
                                              @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * The payload is parsed as a bare list of Friend2 inside ApiResponse rather than a wrapper
     * object; offset precedes tab in the body.
     */
    @POST("https://api.social.example/search/index_top.php")
    @FormUrlEncoded
    Single<ApiResponse<List<Friend2>>> getTopSearchResults(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * keyword is omitted when null, while offset, limit and lasttime are ints and always sent.
     */
    @POST("https://api.social.example/funs.php")
    @FormUrlEncoded
    Single<ApiResponse<List<BaseRealm>>> searchFans(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit, @Field("lasttime") int lasttime);

    /**
     * Sends only the paging fields and parses a list of FollowUser.
     */
    @POST("https://api.social.example/followlist.php")
    @FormUrlEncoded
    Single<ApiResponse<List<FollowUser>>> getFollowList(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Sends one unnamed part, so the MultipartBody.Part must set its own form-data name; the reply
     * is parsed as a String-to-String map.
     */
    @Multipart
    @POST("https://api.social.example/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@Part MultipartBody.Part image);

    /**
     * pictures and video_url are each a single String; locked is an int and always present.
     */
    @FormUrlEncoded
    @POST("https://api.social.example/blogs/add.php")
    Single<ApiResponse<BaseResponse>> addBlog(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String videoUrl, @Field("locked") int locked);

    /**
     * The payload is parsed as a map of String keys to Integer values.
     */
    @POST("https://api.social.example/addfollow.php")
    @FormUrlEncoded
    Single<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * GET, so the values go into the query string; verifyCode is sent under the key s, and null
     * values are left out of the URL.
     */
    @GET("https://api.social.example/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChatRoom(@Query("roomid") String roomId, @Query("timestamp") String timestamp, @Query("s") String verifyCode);

    /**
     * No parameters; the payload is parsed as AccountInfo2.
     */
    @GET("https://api.social.example/chatroom/rooms.php")
    Single<ApiResponse<AccountInfo2>> getChatRooms();

    /**
     * timestamp is a String here, so the caller formats it; danmu is an int and is always sent.
     */
    @POST("https://api.social.example/chatroom/live_send.php")
    @FormUrlEncoded
    Single<ApiResponse<MsgContainer>> sendLiveMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp,
                                                  @Field("danmu") int isDanmu, @Field("s") String sign);

    /**
     * Same fields as sendLiveMessage plus forcepushlist taken from toRoom, posted to a different
     * endpoint.
     */
    @POST("https://api.social.example/chatroom/send.php")
    @FormUrlEncoded
    Single<ApiResponse<MsgContainer>> sendMessage(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp,
                                              @Field("danmu") int isDanmu, @Field("forcepushlist") String toRoom, @Field("s") String sign);

    /**
     * GET with a single userid query value, omitted if null.
     */
    @GET("https://api.social.example/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userId);

    /**
     * Posts roomid and streams_id and parses a LiveRoomResponse.
     */
    @POST("https://api.social.example/liveroomrecommend.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveRoomResponse>> getRecommendedLiveRooms(@Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * Shares its endpoint with getBlogsByTab; passing a null userid drops that field, giving the
     * same tab, offset, limit body that getBlogsByTab sends.
     */
    @POST("https://api.social.example/blogs.php")
    @FormUrlEncoded
    Single<ApiResponse<BlogList>> getBlogs(@Field("tab") String tab, @Field("userid") String userid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Sends only blogid, omitted if null.
     */
    @POST("https://api.social.example/blogs/praise.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> praiseBlog(@Field("blogid") String blogid);

    /**
     * Returns BlogDetail, the same type unlockBlog returns.
     */
    @POST("https://api.social.example/blogs/detail.php")
    @FormUrlEncoded
    Single<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogid);

    /**
     * Parses the reply as BlogDetail, like getBlogDetail.
     */
    @POST("https://api.social.example/blogs/unlock.php")
    @FormUrlEncoded
    Single<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogid);

    /**
     * Sends only blogid; the reply carries no specific payload type.
     */
    @POST("https://api.social.example/blogs/delete.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> deleteBlog(@Field("blogid") String blogid);

    /**
     * Same endpoint and field keys as getBlogs, without userid.
     */
    @POST("https://api.social.example/blogs.php")
    @FormUrlEncoded
    Single<ApiResponse<BlogList>> getBlogsByTab(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * No parameters; the payload is parsed as AdInfo.
     */
    @GET("https://api.social.example/fullscreen.php")
    Single<ApiResponse<AdInfo>> getFullScreenInfo();

    /**
     * Sends only userid.
     */
    @POST("https://api.social.example/blocked.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> blockUser(@Field("userid") String userid);

    /**
     * Same single field as blockUser, to a different endpoint.
     */
    @POST("https://api.social.example/unblock.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> unblockUser(@Field("userid") String userid);

    /**
     * No parameters; the payload is parsed as UserListResponse.
     */
    @GET("https://api.social.example/fullscreen/say_hello.php")
    Single<ApiResponse<UserListResponse>> getSayHello();

    /**
     * No parameters; the payload is parsed as ErrorDialogInfo.
     */
    @GET("https://api.social.example/fullscreen/avatar_not.php")
    Single<ApiResponse<ErrorDialogInfo>> getAvatarNotice();

    /**
     * verifyCode is sent under the key s, the key that other calls use for their sign argument.
     */
    @POST("https://api.social.example/securitystaff/warning.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> warnUser(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("userid") String userid,
                                           @Field("message") String message, @Field("s") String verifyCode);

    /**
     * type is an int and always sent.
     */
    @POST("https://api.social.example/report.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> reportUser(@Field("userid") String userid, @Field("type") int type);

    /**
     * Sends only userid.
     */
    @POST("https://api.social.example/securitystaff/del.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> removeSecurityStaff(@Field("userid") String userid);

    /**
     * Sends no s field, unlike kickoutUser's neighbours disableRoomUser and shutDownRoom.
     */
    @POST("https://api.social.example/securitystaff/kickout_voice.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> kickoutVoice(@Field("roomid") String roomid, @Field("voice_id") String voice_id, @Field("channelid") String channelid,
                                               @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Sends only userid, mirroring removeSecurityStaff.
     */
    @POST("https://api.social.example/securitystaff/add.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> addSecurityStaff(@Field("userid") String userid);

    /**
     * No parameters; the list is parsed as LiveMicListResponse.
     */
    @GET("https://api.social.example/securitystaff.php")
    Single<ApiResponse<LiveMicListResponse>> getSecurityStaff();

    /**
     * Takes no scene, unlike freezeRoomAction.
     */
    @POST("https://api.social.example/securitystaff/unfreeze_action.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> unfreezeRoomAction(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * scene is an int sent between userid and roomid.
     */
    @POST("https://api.social.example/securitystaff/freeze_action.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> freezeRoomAction(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid);

    /**
     * Sends only userid.
     */
    @POST("https://api.social.example/delfuns.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> deleteFans(@Field("userid") String userid);

    /**
     * Sends only userid.
     */
    @POST("https://api.social.example/delfollow.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> deleteFollow(@Field("userid") String userid);

    /**
     * Takes no scene or s value, unlike freezeUser.
     */
    @POST("https://api.social.example/securitystaff/unfreeze_user.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> unfreezeUser(@Field("userid") String userid);

    /**
     * Same fields as freezeRoomAction plus the sign argument under s.
     */
    @POST("https://api.social.example/securitystaff/freeze_user.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> freezeUser(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * Sends no s field.
     */
    @POST("https://api.social.example/securitystaff/kickout.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> kickoutUser(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Same fields and order as shutDownRoom, to a different endpoint.
     */
    @POST("https://api.social.example/securitystaff/disabled.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> disableRoomUser(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * The sign argument is sent under s, after streams_id and roomid.
     */
    @POST("https://api.social.example/securitystaff/shut_down.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> shutDownRoom(@Field("streams_id") String streams_id, @Field("roomid") String roomid, @Field("s") String sign);

    /**
     * offset, limit and timestamp are Strings here, so the caller formats them, for example "0"
     * and "20"; any null one is dropped from the body.
     */
    @POST("https://api.social.example/livelist.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveRoomListResponse>> getLiveList(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * limit comes before offset in the body; the Field names, not the order, set the keys.
     */
    @POST("https://api.social.example/live/connect.php")
    @FormUrlEncoded
    Single<ApiResponse<LiveMicListResponse>> connectLive(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * isaudio and isvideo are Strings here, while addVoice sends the same keys as ints.
     */
    @POST("https://api.social.example/live/toggle.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> toggleVoiceMedia(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("isaudio") String isaudio,
                                                   @Field("isvideo") String isvideo, @Field("s") String sign);

}
