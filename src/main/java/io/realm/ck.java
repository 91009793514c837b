/*
 * Declares one generic callback method that takes a T object and a cj value.
 */
package io.realm;

import javax.annotation.h;

public interface ck<T> {

    void a(T object, @h cj changeSet);

}
