// Stand-in for Youth Banner 1.4: the page click listener.
package com.youth.banner.listener;

/** Told the clicked page; the first image is position 1. */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
