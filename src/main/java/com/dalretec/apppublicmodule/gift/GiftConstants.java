/*
 * Two integer type codes, zero and one, shared as interface constants.
 */
package com.dalretec.apppublicmodule.gift;

public interface GiftConstants {

    int TYPE_ZERO = 0;
    int TYPE_ONE = 1;
}
