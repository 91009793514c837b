/*
 * Declares the settings endpoints as a Retrofit interface. Each call returns a Single wrapping the
 * ApiResponse envelope, which ResponseTransformer can unwrap into its data or an ApiError. Every
 * path is an absolute URL, so the base URL set on the Retrofit instance is not used.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingService {

    @GET("https://setting.service.example/get.php")
    Single<ApiResponse<SystemSettings>> getSettings();

    /**
     * The three flags are boxed Integers, so a caller can pass null for any of them, and Retrofit
     * then leaves that field out of the form body.
     */
    @FormUrlEncoded
    @POST("https://setting.service.example/set.php")
    Single<ApiResponse<BaseResponse>> updateSettings(@Field("msgaccept") Integer msgAccept,
                                                 @Field("callaccept") Integer callAccept,
                                                 @Field("msgcharge") Integer msgCharge);

    @FormUrlEncoded
    @POST("https://setting.service.example/feedback.php")
    Single<ApiResponse<BaseResponse>> sendFeedback(@Field("contact") String contact,
                                               @Field("info") String info);

    @GET("https://setting.service.example/videofeerate.php")
    Single<ApiResponse<List<CategoryItem>>> getVideoFeeRates();

    /**
     * Sent as a GET with cid in the query string, so the value is encoded into the address rather
     * than posted in a body; setAudioFeeRate works the same way.
     */
    @GET("https://setting.service.example/setvideofee.php")
    Single<ApiResponse<BaseResponse>> setVideoFeeRate(@Query("cid") String cid);

    @GET("https://setting.service.example/audiofeerate.php")
    Single<ApiResponse<List<CategoryItem>>> getAudioFeeRates();

    @GET("https://setting.service.example/setaudiofee.php")
    Single<ApiResponse<BaseResponse>> setAudioFeeRate(@Query("cid") String cid);

}
