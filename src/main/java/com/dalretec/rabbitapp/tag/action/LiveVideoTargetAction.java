/*
 * Asks for permissions through PermissionUtil with a rationale string from resources, and only
 * after success opens video recording via IntentLauncher.openVideoRecordWithTag.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.pingan.baselibs.utils.PermissionUtil;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;

/**
 * 根据标签打开视频录制
 */
public class LiveVideoTargetAction extends BaseAction2 {
    private LiveVideoTargetAction( Activity context) {
        super(context);
    }

    public static LiveVideoTargetAction create(Activity context) {
        return new LiveVideoTargetAction(context);
    }

    @Override
    public void run() {
        PermissionUtil.requestPermission(context, context.getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                // The fixed values 200 and 2 are passed through as given; if the request is not
                // granted, nothing is opened.
                IntentLauncher.openVideoRecordWithTag(context, 200, 2);
            }
        });
    }
}
