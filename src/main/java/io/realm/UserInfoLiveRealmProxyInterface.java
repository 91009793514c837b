package io.realm;

import com.dalretec.modellib.data.model.live.AnchorInfo;

/**
 * Column accessors of the model Friend, implemented by the model and overridden by UserInfoLiveRealmProxy.
 */
public interface UserInfoLiveRealmProxyInterface {
    AnchorInfo getAnchorInfo();

    void setAnchorInfo(AnchorInfo value);

    int getCount();

    void setCount(int value);

    String getText1();

    void setText1(String value);

    String getText2();

    void setText2(String value);

    String getText3();

    void setText3(String value);

    String getText4();

    void setText4(String value);

    String getText5();

    void setText5(String value);
}
