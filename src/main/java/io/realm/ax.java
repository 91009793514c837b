package io.realm;

/**
 * Accessors that every VideoConfig proxy uses for the videoMode field.
 */
public interface ax {
    public String yY();
    public void fD(String value);
}
