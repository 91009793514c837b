/*
 * Data-less singleton with a private constructor; ResponseTransformer emits it when a successful
 * reply has null data.
 */
package com.dalretec.modellib.net.response;

public class BaseResponse {

    private static final BaseResponse INSTANCE = new BaseResponse();

    public static BaseResponse getInstance() {
        return INSTANCE;
    }

    private BaseResponse() {
    }
}
