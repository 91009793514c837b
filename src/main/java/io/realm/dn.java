package io.realm;

import com.dalretec.modellib.data.model.Friend2;

/**
 * Accessors for a model with a long, a String and two Friend2 lists.
 */
public interface dn {
    void af(long value);

    void ge(String value);

    void q(RealmList<Friend2> value);

    void r(RealmList<Friend2> value);

    String zP();

    long zQ();

    RealmList<Friend2> zR();

    RealmList<Friend2> zS();
}
