// Stand-in for PictureSelector 2.x: the base of the picker's activities.
package com.luck.picture.lib;

import android.support.v4.app.FragmentActivity;

/** The base of the picker's screens and of screens built on them. */
public class PictureBaseActivity extends FragmentActivity {
}
