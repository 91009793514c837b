// Stand-in for AndPermission 2.x: goes on with or drops a request after its rationale.
package com.yanzhenjie.permission;

/** Goes on with a request after its rationale, or drops it. */
public interface RequestExecutor {
    void execute();

    void cancel();
}
