/*
 * Retrofit interface for the gift host. Each method form-encodes its arguments as POST fields to
 * an absolute ServerUrls address, which overrides any base URL. It returns a Single that emits the
 * parsed ApiResponse once.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.DynamicItem;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.net.ServerUrls;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    /**
     * Sends is_all as the decimal text of the int, alongside streams_id.
     */
    @FormUrlEncoded
    @POST(ServerUrls.GIFT_SHOP)
    Single<ApiResponse<List<Gift>>> getGiftShop(
            @Field("is_all") int is_all,
            @Field("streams_id") String streams_id
    );

    /**
     * Sends userId under the field name userid, and parses a DynamicItem list rather than Gift.
     */
    @FormUrlEncoded
    @POST(ServerUrls.GIFT_USER_GIFT)
    Single<ApiResponse<List<DynamicItem>>> getUserGifts(
            @Field("userid") String userId
    );

    /**
     * 获取某个场景下的全部礼物。
     *
     * @param scene 场景
     * @return 分类列表
     */
    @FormUrlEncoded
    @POST(ServerUrls.GIFT_GET_GIFTS)
    Single<ApiResponse<List<GiftCategory>>> getGiftsByScene(
            @Field("scene") String scene
    );


}
