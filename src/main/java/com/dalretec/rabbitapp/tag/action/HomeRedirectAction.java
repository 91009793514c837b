/*
 * Action built from the activity alone via create; running it hands that activity to
 * IntentLauncher.openFeedback and keeps no other state.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

import com.dalretec.rabbitapp.IntentLauncher;

public class HomeRedirectAction extends BaseAction2 {
    private HomeRedirectAction( Activity context) {
        super(context);
    }

    public static HomeRedirectAction create(Activity context) {
        return new HomeRedirectAction(context);
    }

    @Override
    public void run() {
        IntentLauncher.openFeedback(context);
    }

}
