/*
 * Requests permissions with the same rationale resource as the tagged recording action and, once
 * they are granted, opens default video recording through IntentLauncher.openVideoRecordDefault.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.pingan.baselibs.utils.PermissionUtil;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;

public class ShowLiveVideoAction extends BaseAction2 {
    private ShowLiveVideoAction(Activity context) {
        super(context);
    }

    public static ShowLiveVideoAction create(Activity context) {
        return new ShowLiveVideoAction(context);
    }

    @Override
    public void run() {
        PermissionUtil.requestPermission(context, context.getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                // Reached only from the success callback; a refused request leaves the screen
                // unchanged.
                IntentLauncher.openVideoRecordDefault(context);
            }
        });

    }
}
