package com.pingan.baselibs.web;

/**
 * Marks what a web page hands over to run when the user goes back from it; the dialogs that take
 * one pass it on unchanged.
 */
public interface GoBackCustomAction {
}
