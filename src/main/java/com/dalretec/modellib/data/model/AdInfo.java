package com.dalretec.modellib.data.model;

/**
 * The full-screen ad of the home screen.
 */
public class AdInfo {
}
