/*
 * Declares a Retrofit service for billing endpoints covering account and shop queries, order
 * creation, withdrawal, payment notification and prepay requests. Every method is a form-encoded
 * POST to a full URL and returns a Single emitting one ApiResponse; Field values go into the body
 * in parameter order, and null Strings are omitted.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.data.model.ShopItemList;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付相关接口
 */
public interface PayApi {

    /**
     * Sends only type and parses AccountInfo3.
     */
    @POST("https://billing.social.example/myaccount.php")
    @FormUrlEncoded
    Single<ApiResponse<AccountInfo3>> getMyAccount(@Field("type") String type);

    /**
     * limit precedes offset; brand is omitted when null.
     */
    @POST("https://billing.social.example/shop.php")
    @FormUrlEncoded
    Single<ApiResponse<ShopItemList>> getShopItems(@Field("limit") int limit, @Field("offset") int offset, @Field("brand") String brand);

    /**
     * The reply is parsed with no specific payload type.
     */
    @POST("https://billing.social.example/history.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> getPayHistory(@Field("type") String type);

    /**
     * quantity is an int and always sent; a null cardpwd or cardno is left out of the form.
     */
    @POST("https://billing.social.example/order.php")
    @FormUrlEncoded
    Single<ApiResponse<OrderResult>> createOrder(@Field("productid") String productid, @Field("paymode") String paymode,
                                             @Field("quantity") int quantity, @Field("cardpwd") String cardpwd, @Field("cardno") String cardno);

    /**
     * Sends userid and type only.
     */
    @POST("https://billing.social.example/withdraw.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> withdraw(@Field("userid") String userid, @Field("type") String type);

    /**
     * receiptdata is sent as one form-encoded field.
     */
    @POST("https://billing.social.example/notify.php")
    @FormUrlEncoded
    Single<ApiResponse<BaseResponse>> notifyPayment(@Field("paymode") String paymode, @Field("receiptdata") String receiptdata);

    /**
     * Sends only brand and parses QuickBuyList.
     */
    @POST("https://billing.social.example/quicklist.php")
    @FormUrlEncoded
    Single<ApiResponse<QuickBuyList>> getQuickBuyList(@Field("brand") String brand);

    /**
     * The header and body texts are each sent as one form field, so Retrofit escapes characters
     * such as an ampersand or a line break.
     */
    @POST("https://billing.social.example/web_order/prepay_request.php")
    @FormUrlEncoded
    Single<ApiResponse<PrePayResult>> requestPrepay(@Field("request_headers") String request_headers, @Field("response_headers") String response_headers,
                                                @Field("body") String body, @Field("paymode") String paymode);
}
