/*
 * Each method builds a VideoService request through ApiClient and passes the reply through
 * ResponseTransformer.forType with the result class. Nothing is sent until the returned Single is
 * subscribed.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.VideoService;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.util.SignUtils;

import java.io.File;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Video and audio call requests, call records and the verification uploads, over VideoService.
 */
public class CallApi {

    public static Single<JoinInfo> requestVideoCall(String userId) {
        return ApiClient.createService(VideoService.class).joinVideo(userId)
                .compose(ResponseTransformer.<JoinInfo>forType(JoinInfo.class));
    }

    public static Single<JoinInfo> requestAudioCall(String userId) {
        return ApiClient.createService(VideoService.class).joinAudio(userId)
                .compose(ResponseTransformer.<JoinInfo>forType(JoinInfo.class));
    }

    /**
     * Reports the state of a call or room session; the flag goes out as type "1" or "0" and the
     * sign covers the four values sent.
     */
    public static Single<BaseResponse> reportCdr(String userId, String channelId, String status, boolean flag) {
        String type = flag ? "1" : "0";
        // The pair order is part of the signature. For example, user "u1", channel "c9", status
        // "2" and flag true sign called_userid=u1&channelid=c9&status=2&type=1, so reordering or
        // renaming a pair changes the MD5. A null value is signed as the text null.
        String sign = SignUtils.sign("called_userid", userId, "channelid", channelId, "status", status, "type", type);
        return ApiClient.createService(VideoService.class).reportCdr(userId, channelId, status, type, sign)
                .compose(ResponseTransformer.<BaseResponse>forType(BaseResponse.class));
    }

    public static Single<BaseResponse> uploadVerifyImage(File image) {
        // Both uploads use the same verifyVideo endpoint and differ only in the form field name
        // and the MIME type.
        return verify(filePart("image", image, "image/*"));
    }

    public static Single<BaseResponse> uploadAuthVideo(File video) {
        return verify(filePart("video", video, "video/*"));
    }

    private static Single<BaseResponse> verify(MultipartBody.Part part) {
        return ApiClient.createService(VideoService.class).verifyVideo(part)
                .compose(ResponseTransformer.<BaseResponse>forType(BaseResponse.class));
    }

    private static MultipartBody.Part filePart(String name, File file, String mimeType) {
        // The part carries the file's own name. OkHttp reads the file only when the request is
        // written, so it must still exist when the Single is subscribed.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
    }
}
