/*
 * fromUri ignores the Uri entirely and builds the action from the activity; run then hands the
 * activity to IntentLauncher.openSettings.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.rabbitapp.IntentLauncher;

public class OpenMainAction extends BaseAction2 {

    private OpenMainAction( Activity context) {
        super(context);
    }

    public static OpenMainAction fromUri(Activity context, Uri uri) {
        return new OpenMainAction(context);
    }

    @Override
    public void run() {
        IntentLauncher.openSettings(context);
    }
}
