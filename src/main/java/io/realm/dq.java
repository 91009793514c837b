/*
 * Adapts the native list held in bZK to String elements: reads cast each stored value to String,
 * and the write methods cl, q and r cast their argument to String before handing it, with any
 * index, to bZK. ck admits null or a String and otherwise throws IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

// List operations for String elements.
final class dq extends bq {

    @Override
    @Nullable
    public Object get(int location) {
        // Delegates to jk, so both accessors return the same String or null.
        return jk(location);
    }

    dq(f realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Nullable
    public String jk(int location) {
        return (String) bZK.bQ(location);
    }

    // Accepts null or a String; anything else is rejected.
    @Override
    protected void ck(@Nullable Object object) {
        // Null passes without error, so null elements are accepted.
        if (object == null) {
            return;
        }
        if (!(object instanceof String)) {
            // The message names String as expected and the argument's actual runtime class.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", String.class.getName(), object.getClass().getName()));
        }
    }

    @Override
    public void cl(Object object) {
        // A non-String argument makes this cast throw ClassCastException.
        String value = (String) object;
        bZK.mb(value);
    }

    @Override
    public void q(int location, Object object) {
        String value = (String) object;
        bZK.e(location, value);
    }

    @Override
    protected void r(int location, Object object) {
        String value = (String) object;
        bZK.d(location, value);
    }

    @Override
    public boolean Vj() {
        return false;
    }
}
