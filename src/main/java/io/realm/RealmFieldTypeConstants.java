package io.realm;

/**
 * Integer codes for the listed cases. 3 and 11 are unused, and cca and ccb share the value 14.
 */
interface RealmFieldTypeConstants {
    int cbO = 0;
    int cbP = 1;
    int cbQ = 2;
    int cbR = 4;
    int cbS = 5;
    int cbT = 6;
    int cbU = 7;
    int cbV = 8;
    int cbW = 9;
    int cbX = 10;
    int cbY = 12;
    int cbZ = 13;
    int cca = 14;
    int ccb = 14;

    int cbN = 128;
}
