/*
 * Retrofit interface with GET calls to the backend's sys and backup endpoints and to WeChat's
 * OAuth API. Backend JSON calls return ApiResponse wrappers and downloadFile streams raw bytes,
 * while the three WeChat calls parse the reply straight into WechatAuthToken or WXUserInfo. In
 * WeChat's flow, a token from getWxAccessToken or refreshWxToken is needed before getWxUserInfo.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChannelInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WechatAuthToken;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.ServerUrls;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WeChatSysApi {
    /**
     * 获取初始化配置
     */
    @GET(ServerUrls.SYS_INIT)
    Single<ApiResponse<HomeConfig>> getInitConfig();

    /**
     * Get请求，用于下载文件
     *
     * @param fileUrl 要下载的文件路径
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Plain-http GET to the backup IP, independent of BASE_DOMAIN.
     */
    @GET(ServerUrls.BKDM)
    Single<ApiResponse<ChannelInfo>> fetchBkdmConfig();

    /**
     * =========================================== 有关于微信接口 ===============================================
     */

    @GET(ServerUrls.WX_ACCESS_TOKEN)
    Single<WechatAuthToken> getWxAccessToken(@Query("appid") String appId,
                                         @Query("secret") String secret,
                                         @Query("code") String code,
                                         @Query("grant_type") String type);

    /**
     * Takes a refresh_token from an earlier token reply; type goes out unchanged as grant_type.
     */
    @GET(ServerUrls.WX_REFRESH_TOKEN)
    Single<WechatAuthToken> refreshWxToken(@Query("appid") String appId,
                                       @Query("refresh_token") String refresh_token,
                                       @Query("grant_type") String type);


    /**
     * WeChat expects both values from a token reply.
     */
    @GET(ServerUrls.WX_USER_INFO)
    Single<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken,
                                 @Query("openid") String openid);


    /**
     * 获取版本更新信息
     */
    @GET(ServerUrls.SYS_GET_NEW)
    Single<ApiResponse<UpgradeInfo>> getNewExt();

}
