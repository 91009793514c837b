/*
 * Created from an activity via create; run passes that activity to IntentLauncher.openEditMain and
 * does nothing else.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.dalretec.rabbitapp.IntentLauncher;

public class OpenHomeAction extends BaseAction2 {
    private OpenHomeAction( Activity context) {
        super(context);
    }

    public static OpenHomeAction create(Activity context) {
        return new OpenHomeAction(context);
    }

    @Override
    public void run() {
        IntentLauncher.openEditMain(context);
    }
}
