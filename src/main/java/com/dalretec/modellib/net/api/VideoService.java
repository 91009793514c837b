/*
 * Declares the call endpoints for joining video or audio, creating and checking sessions,
 * reporting call records, and uploading media. Each returns a Single of the ApiResponse envelope.
 * Every path is absolute except in uploadStream, which takes its full address on each call through
 * @Url.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * api接口
 */
public interface VideoService {

    /**
     * 上传文件到指定地址
     */
    @Multipart
    @POST
    Single<ApiResponse<BaseResponse>> uploadStream(@Url String url,
                                               @Part MultipartBody.Part requestBody,
                                               @Part("channelid") RequestBody channelId,
                                               @Part("streamsid") RequestBody streamsId,
                                               @Part("s") RequestBody sign);

    /**
     * Sends one multipart part built by the caller, with no text parts beside it.
     */
    @Multipart
    @POST("https://video.service.example/videoverify.php")
    Single<ApiResponse<BaseResponse>> verifyVideo(@Part MultipartBody.Part requestBody);

    /**
     * joinVideo and joinAudio differ only in their path; both post userid and read the reply into
     * JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://video.service.example/join.php")
    Single<ApiResponse<JoinInfo>> joinVideo(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://video.service.example/joinaudio.php")
    Single<ApiResponse<JoinInfo>> joinAudio(@Field("userid") String userId);

    /**
     * The Java parameter s maps to the streamtype field, and the sign value is supplied by the
     * caller and posted with the rest.
     */
    @FormUrlEncoded
    @POST("https://video.service.example/session.php")
    Single<ApiResponse<JoinInfo>> createSession(@Field("caller_userid") String caller_userid,
                                            @Field("called_userid") String called_userid,
                                            @Field("channelid") String channelid,
                                            @Field("streamtype") String s,
                                            @Field("sign") String sign);

    /**
     * Sends the same five fields as createSession to a different path and reads the reply into the
     * same JoinInfo type.
     */
    @FormUrlEncoded
    @POST("https://video.service.example/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifySession(@Field("caller_userid") String caller_userid,
                                            @Field("called_userid") String called_userid,
                                            @Field("channelid") String channelid,
                                            @Field("streamtype") String s,
                                            @Field("sign") String sign);

    /**
     * Unlike the session calls, this one posts only called_userid plus status and type, and its
     * reply holds no data.
     */
    @FormUrlEncoded
    @POST("https://video.service.example/cdr.php")
    Single<ApiResponse<BaseResponse>> reportCdr(@Field("called_userid") String userId,
                                            @Field("channelid") String channelid,
                                            @Field("status") String status,
                                            @Field("type") String type,
                                            @Field("sign") String sign);
}
