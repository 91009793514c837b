package com.netease.nim.uikit.common.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the chat fragments: the back key reaches them first, and they know when they are gone.
 */
public abstract class TFragment extends Fragment {

    private boolean destroyed;

    /** True when the fragment used the back press. */
    public boolean onBackPressed() {
        // The default does not use the press, so the activity handles it.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so work arriving later can check isDestroyed and skip the
        // view.
        destroyed = true;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }
}
