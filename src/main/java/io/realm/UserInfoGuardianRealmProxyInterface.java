package io.realm;

import com.dalretec.modellib.data.model.GuardianIcon;

/**
 * Column accessors of the model UserInfoGuardian, implemented by the model and overridden by UserInfoGuardianRealmProxy.
 */
public interface UserInfoGuardianRealmProxyInterface {
    /**
     * Boxed Integer, so callers must handle null; getCount and getLevel return a primitive int.
     */
    Integer getSortOrder();

    void setSortOrder(Integer value);

    int getCount();

    void setCount(int value);

    String getRelation();

    void setRelation(String value);

    String getPhone();

    void setPhone(String value);

    GuardianIcon getGuardian();

    void setGuardian(GuardianIcon value);

    String getName2();

    void setName(String value);

    int getLevel();

    void setLevel(int value);
}
