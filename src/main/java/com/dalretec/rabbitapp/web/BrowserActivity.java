package com.dalretec.rabbitapp.web;

import android.text.TextUtils;
import android.view.View;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The in-app browser: the page of the "url" extra in a BrowserView, under the "title" extra when
 * "showTitle" asks for the title bar; the page's mimilive:// links go to the deep-link router.
 */
public class BrowserActivity extends BaseActivity implements BrowserView.LoadListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE = "showTitle";

    BrowserView browserView;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // No layout: the screen's view is this BrowserView, kept for loading and for destroying.
        browserView = new BrowserView(this);
        return browserView;
    }

    @Override
    protected boolean showTitleBar() {
        // The title bar shows unless the caller passes false.
        return getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true);
    }

    @Override
    public void initView() {
        setBack();
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Without a title extra the bar keeps its default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        browserView.setLoadListener(this);
    }

    @Override
    public void init() {
        browserView.load(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onPageLoaded() {
    }

    /** A page that fails or asks to close (mimilive://close) closes the browser. */
    @Override
    public void onPageError() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The view is torn down before the activity's own teardown.
        browserView.onDestroy();
        super.onDestroy();
    }
}
