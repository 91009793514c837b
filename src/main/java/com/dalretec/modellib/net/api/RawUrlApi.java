/*
 * Issues a GET to the caller's @Url address as given; a full URL there overrides Retrofit's base
 * URL.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 直接将url放进去进行访问，不加任何修饰
 */
public interface RawUrlApi {

    @GET
    Single<ApiResponse<BaseResponse>> fetchUrl(@Url String url);
}
