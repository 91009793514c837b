/*
 * Gson model of an order reply that carries several payment payloads side by side under
 * wxpay_args, huaweipay_sign, unionpay_tn and alipay_sign, plus a paymode string. Nothing here
 * checks which of them are present, and any payload whose key is absent stays null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderResult {

    @SerializedName("wxpay_args")
    public WxPayArgs wxpayArgs;
    @SerializedName("huaweipay_sign")
    public HuaweiPaySign huaweipaySign;
    @SerializedName("unionpay_tn")
    public String unionpayTn;
    @SerializedName("alipay_sign")
    public String alipaySign;
    @SerializedName("paymode")
    public String payMode;

    public static class WxPayArgs {

        @SerializedName("appid")
        public String appId;
        @SerializedName("partnerid")
        public String partnerId;
        @SerializedName("prepayid")
        public String prepayId;
        /**
         * Stored as packageValue because package is a reserved word in Java and cannot be a field
         * name.
         */
        @SerializedName("package")
        public String packageValue;
        @SerializedName("noncestr")
        public String nonceStr;
        /**
         * All these arguments, timestamp included, are Strings kept as sent.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("sign")
        public String sign;
    }

    public static class HuaweiPaySign {

        @SerializedName("amount")
        public String amount;
        @SerializedName("productName")
        public String productName;
        @SerializedName("serviceCatalog")
        public String serviceCatalog;
        @SerializedName("country")
        public String country;
        @SerializedName("currency")
        public String currency;
        /**
         * sdkChannel is the only int in this block and reads as 0 when its key is missing.
         */
        @SerializedName("sdkChannel")
        public int sdkChannel;
        @SerializedName("url")
        public String url;
        @SerializedName("merchantName")
        public String merchantName;
        @SerializedName("requestId")
        public String requestId;
        @SerializedName("sign")
        public String sign;
        @SerializedName("applicationID")
        public String applicationID;
        @SerializedName("merchantId")
        public String merchantId;
        @SerializedName("extReserved")
        public String extReserved;
        @SerializedName("productDesc")
        public String productDesc;
        /**
         * applicationID and appid are mapped as separate fields from separate keys.
         */
        @SerializedName("appid")
        public String appId;
    }
}
