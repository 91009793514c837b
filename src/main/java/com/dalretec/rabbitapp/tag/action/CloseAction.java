/*
 * Finishes the Activity the link was opened from, skipping it when there is none or it is already
 * finishing.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;

public class CloseAction extends BaseAction2 {

    public static CloseAction create(Activity activity){
        return new CloseAction(activity);
    }

    public CloseAction(Activity activity) {
        super(activity);
    }

    @Override
    public void run() {
        if (context != null && !context.isFinishing()){
            context.finish();
        }
    }
}
