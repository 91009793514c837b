/*
 * Declares an empty package-private interface that carries a single annotation.
 */
package io.realm;

@javax.annotation.j
interface ev {
}
