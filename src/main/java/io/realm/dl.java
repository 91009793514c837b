package io.realm;

import io.realm.internal.c_2;

// Resolves column info and native table pointers by class name through the given schema.
class dl implements io.realm.internal.a.c.a {
    private final dk bXg;

    /**
     * The delegate is stored as given, and every lookup below goes through it.
     */
    public dl(dk delegate) {
        this.bXg = delegate;
    }

    @Override
    public boolean hasCache() {
        return bXg.WY();
    }

    @Override
    public c_2 lW(String className) {
        return bXg.lW(className);
    }

    @Override
    public long lY(String className) {
        // Looks up the table by class name on each call and returns its raw native pointer.
        return bXg.getTable(className).getNativePtr();
    }
}
