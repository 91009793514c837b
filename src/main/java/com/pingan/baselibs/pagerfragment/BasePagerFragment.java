package com.pingan.baselibs.pagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pingan.baselibs.base.BaseFragment;

/**
 * A page of a ViewPager that learns when the user really sees it: its page is the selected one,
 * it is not hidden and it is resumed. Each change is reported once to onVisibilityChanged, whose
 * first flag is true only the first time the page becomes visible (the moment to load its data).
 * The pager's RealVisibleOnPageChangeListener tells each page whether it is selected; the page
 * that starts selected is built with newInstance(..., true).
 */
public abstract class BasePagerFragment extends BaseFragment {

    private static final String ARG_SELECTED = "base_pager_fragment_selected";

    private boolean pageSelected;
    private boolean hidden;
    private boolean realVisible;
    private boolean visibleDetected;

    public static Fragment newInstance(Context context, Class<? extends BasePagerFragment> cls,
                                       Bundle arguments, boolean selected) {
        Bundle args = arguments != null ? arguments : new Bundle();
        args.putBoolean(ARG_SELECTED, selected);
        return Fragment.instantiate(context, cls.getName(), args);
    }

    /**
     * @param firstDetectedVisible true the first time the page becomes visible
     * @param isVisible            whether the page is visible now
     */
    public void onVisibilityChanged(boolean firstDetectedVisible, boolean isVisible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A page starts unselected unless it was built with selected=true. ViewPager reports only
        // selection changes, not the page it starts on.
        pageSelected = args != null && args.getBoolean(ARG_SELECTED);
    }

    /** Called as the pager selects this page (true) or another one (false). */
    public void setPageSelected(boolean selected) {
        pageSelected = selected;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    public boolean isRealVisible() {
        return realVisible;
    }

    private void updateVisibility() {
        // All four must hold: selected in the pager, not hidden, resumed, and with a view.
        boolean visible = pageSelected && !hidden && isResumed() && getView() != null;
        // Only changes are reported, so repeated lifecycle calls don't fire onVisibilityChanged
        // twice.
        if (visible == realVisible) {
            return;
        }
        realVisible = visible;
        // visibleDetected is never reset, so first is true once per fragment instance. A recreated
        // fragment starts over, because the flag is not saved.
        boolean first = visible && !visibleDetected;
        if (visible) {
            visibleDetected = true;
        }
        onVisibilityChanged(first, visible);
    }
}
