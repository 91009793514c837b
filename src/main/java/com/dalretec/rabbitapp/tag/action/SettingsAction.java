/*
 * Built from the activity alone via create; run hands that activity to
 * IntentLauncher.openChargeCoin and keeps no other state.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.dalretec.rabbitapp.IntentLauncher;

public class SettingsAction extends BaseAction2 {
    private SettingsAction( Activity context) {
        super(context);
    }

    public static SettingsAction create(Activity context) {
        return new SettingsAction(context);
    }

    @Override
    public void run() {
        IntentLauncher.openChargeCoin(context);
    }

}
