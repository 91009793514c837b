/*
 * Declares user-account, upload, follow and red-packet endpoints for Retrofit. Each returns a
 * Single of the ApiResponse envelope, which ResponseTransformer can unwrap into its data or an
 * ApiError. Paths are absolute URLs, so the Retrofit base URL does not apply. Form posts send each
 * @Field as text, so numeric arguments such as gender or timestamp arrive as their decimal string.
 * Several methods share one endpoint and differ only in which fields they fill.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.GuardGiftInfo;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Api接口
 */
public interface UploadService {
    /**
     * 图片上传接口
     */
    @Multipart
    @POST("https://user.service.example/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part image);

    /**
     * Has the same single-part multipart shape as uploadFile but posts to a different path. The
     * caller builds the MultipartBody.Part, including its form name and content type.
     */
    @Multipart
    @POST("https://user.service.example/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part image);

    /**
     * Takes its parts as varargs, so several log files can go in one request. The reply carries no
     * data, so ResponseTransformer yields the shared BaseResponse instance.
     */
    @Multipart
    @POST("https://user.service.example/upload/err_log.php")
    Single<ApiResponse<BaseResponse>> uploadErrorLog(@Part MultipartBody.Part... files);

    /**
     * Both userid and username are posted, and Retrofit drops whichever one is null from the form.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/viewinfo.php")
    Single<ApiResponse<UserInfo2>> getUserInfo(@Field("userid") String userId, @Field("username") String userName);

    /**
     * Posts to the same viewinfo path as getUserInfo and adds two fields, roomid and refer; only
     * the field set differs between the two methods.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/viewinfo.php")
    Single<ApiResponse<UserInfo2>> getUserInfoInRoom(@Field("userid") String userId, @Field("username") String userName,
                                                 @Field("roomid") String roomid, @Field("refer") String refer);

    /**
     * pos is a primitive int, so it is always present in the query string and cannot be left out
     * the way null fields are.
     */
    @GET("https://user.service.example/banner.php")
    Single<ApiResponse<LiveBanner>> getBanner(@Query("pos") int pos);

    /**
     * The paging values offset and limit are typed as Strings and are posted exactly as the caller
     * formats them.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset,
                                               @Field("limit") String limit);

    /**
     * The sign field is posted alongside the registration fields; its value comes from the caller,
     * and this interface only forwards it.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/register.php")
    Single<ApiResponse<AccountInfo>> register(@Field("areacode") String areaCode,
                                          @Field("mobile") String mobile,
                                          @Field("verifycode") String verifyCode,
                                          @Field("devicetoken") String deviceToken,
                                          @Field("password") String password,
                                          @Field("sign") String sign);

    /**
     * Carries areacode, mobile and userid together. Any of them left null is omitted from the
     * form, so a caller can fill only the identifier it has.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/login.php")
    Single<ApiResponse<AccountInfo>> login(@Field("areacode") String areaCode,
                                       @Field("mobile") String mobile,
                                       @Field("userid") String userId,
                                       @Field("password") String password,
                                       @Field("devicetoken") String deviceToken,
                                       @Field("device") String device,
                                       @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://user.service.example/verifycode.php")
    Single<ApiResponse<BaseResponse>> sendVerifyCode(@Field("type") int type,
                                                 @Field("areacode") String areaCode,
                                                 @Field("mobile") String mobile,
                                                 @Field("udid") String udid,
                                                 @Field("sign") String sign);

    /**
     * gender is a primitive int here, unlike the boxed Integer in updateUser, so it is always
     * posted.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/openid_login.php")
    Single<ApiResponse<AccountInfo>> thirdPartyLogin(@Field("type") String type,
                                                 @Field("openid") String openId,
                                                 @Field("unionid") String unionId,
                                                 @Field("name") String name,
                                                 @Field("gender") int gender,
                                                 @Field("iconurl") String iconUrl,
                                                 @Field("devicetoken") String deviceToken,
                                                 @Field("device") String device,
                                                 @Field("sign") String sign);


    /**
     * gender is a boxed Integer, so every argument can be null and is then left out of the form.
     * Passing only a nickname, for example, sends a one-field body.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUser(@Field("nickname") String nickname, @Field("birthday") String birthday,
                                               @Field("gender") Integer gender, @Field("signtext") String sigText,
                                               @Field("iconurl") String iconUrl, @Field("devicetoken") String deviceToken,
                                               @Field("invite") String invite);

    /**
     * Posts to the same update path as updateUser but sends only the two media URL fields, and
     * reads the reply into the same UserUpdateResp type.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/update.php")
    Single<ApiResponse<UserUpdateResp>> updateMediaUrls(@Field("video_pictures_url") String videoPicturesUrl,
                                               @Field("image_video_url") String imageVideoUrl);

    @GET("https://user.service.example/guardquery.php")
    Single<ApiResponse<GuardGiftInfo>> getGuardDetail(@Query("userid") String userId);

    /**
     * goldnum and num are Strings, so the amounts are posted exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> sendRedPacket(@Field("roomid") String roomid, @Field("goldnum") String goldnum,
                                                   @Field("num") String num, @Field("remark") String remark);

    /**
     * timestamp is a long here but a String in getRedPacketDetail. Both are posted as text, so the
     * form looks the same either way.
     */
    @FormUrlEncoded
    @POST("https://user.service.example/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacketOpenResult>> openRedPacket(@Field("redpacket_id") String packetId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://user.service.example/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetail>> getRedPacketDetail(@Field("redpacket_id") String packetId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://user.service.example/getredpacket.php")
    Single<ApiResponse<RedPacketOpenResult>> getRedPacket(@Field("redpacket_id") String packetId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /**
     * Both follow calls are GETs with userid in the query string and return only the status
     * envelope.
     */
    @GET("https://user.service.example/delfollow.php")
    Single<ApiResponse<BaseResponse>> removeFollow(@Query("userid") String userId);

    @GET("https://user.service.example/addfollow.php")
    Single<ApiResponse<BaseResponse>> addFollow(@Query("userid") String userId);
}
