/*
 * Lists four scroll directions, each with an integer code. fromValue maps a code back to its
 * constant, and any code other than 1 to 4 falls back to RIGHT_LEFT, so it never returns null.
 */
package com.pingan.dmlib2;

public enum Direction {
    RIGHT_LEFT(1), // 从右向左
    LEFT_RIGHT(2), // 从左向右
    UP_DOWN(3),// 从上向下
    DOWN_UP(4); // 从下向上

    public int value;

    Direction(int value) {
        this.value = value;
    }

    public static Direction fromValue(int value) {
        Direction mode;
        switch (value) {
            case 1:
                mode = RIGHT_LEFT;
                break;
            case 2:
                mode = LEFT_RIGHT;
                break;
            case 3:
                mode = UP_DOWN;
                break;
            case 4:
                mode = DOWN_UP;
                break;
            default:
                mode = RIGHT_LEFT;
        }
        return mode;
    }
}
