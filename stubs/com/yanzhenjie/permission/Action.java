// Stand-in for AndPermission 2.x: the callback of a permission request.
package com.yanzhenjie.permission;

import java.util.List;

/** Told the permissions that were granted, or those that were denied. */
public interface Action {
    void onAction(List<String> permissions);
}
