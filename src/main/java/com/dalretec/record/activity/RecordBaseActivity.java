package com.dalretec.record.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the recording library's full-screen screens (video preview and publishing).
 */
public class RecordBaseActivity extends AppCompatActivity {
}
