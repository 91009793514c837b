/*
 * Supplies a View on demand; addView calls getView on an executor thread.
 */
package com.pingan.dmlib2.listener;

import android.view.View;

public interface ViewProvider {
    View getView();
}
