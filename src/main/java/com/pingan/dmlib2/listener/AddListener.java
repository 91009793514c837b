/*
 * Callbacks the controller posts to the main thread when an item is placed and when the queues run
 * dry.
 */
package com.pingan.dmlib2.listener;

import com.pingan.dmlib2.entity.DanmakuItem;

public interface AddListener {
    void onItemShown(DanmakuItem dmItem);

    void onFinished();
}
