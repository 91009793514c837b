// Stand-in for AndPermission 2.x: the app's explanation before asking again.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

/** Shows why the denied permissions are needed, then executes or cancels the request. */
public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
