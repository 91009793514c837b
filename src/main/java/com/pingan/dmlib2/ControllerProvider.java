/*
 * Lets a caller get the DanmakuController an implementer holds.
 */
package com.pingan.dmlib2;

import com.pingan.dmlib2.controller.DanmakuController;

public interface ControllerProvider {
    DanmakuController getController();
}
