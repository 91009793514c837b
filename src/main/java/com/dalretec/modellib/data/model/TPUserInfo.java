package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * The profile a third-party sign-in (WeChat, QQ, Huawei) hands back; passed between screens as an
 * Intent extra.
 */
public interface TPUserInfo extends Serializable {
}
