package com.netease.nim.uikit.common.activity;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.netease.nim.uikit.R;

/**
 * Base of the one-to-one chat screen: a tool bar of its own and one content fragment.
 */
public abstract class UI4P2P extends AppCompatActivity {

    protected Toolbar getToolBar() {
        // Null if the layout has no view with the id toolbar.
        return findViewById(R.id.toolbar);
    }

    /** Puts the fragment into the content area, in place of the one there. */
    protected Fragment switchContent(Fragment fragment) {
        // Runs at once, so the fragment is attached on return, and does not throw after the state
        // is saved, though such a change can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitNowAllowingStateLoss();
        return fragment;
    }
}
