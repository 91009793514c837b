package com.dalretec.modellib.push;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;

/**
 * Sends a push token that a vendor push service handed out to the service, as the signed-in
 * user's device token.
 */
public class PushTokenManager {

    public void updateToken(String token) {
        // With no signed-in user there is no one to bind the token to, so the token is dropped,
        // not queued.
        if (TextUtils.isEmpty(token) || UserRepository.getCachedUser() == null) {
            return;
        }
        UserRepository.updateSign(token).subscribe(new HttpCallback<UserUpdateResp>() {
            @Override
            public void onError(String errMsg) {
                // the token is sent again with the next one the push service hands out
            }
        });
    }
}
