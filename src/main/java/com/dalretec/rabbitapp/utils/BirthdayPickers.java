/*
 * Returns a configured DatePicker without showing it; a touch outside dismisses it.
 */
package com.dalretec.rabbitapp.utils;

import android.app.Activity;

import com.dalretec.rabbitapp.R;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * The birthday wheel of the profile screens: dates from 1970-01-01 to today, opening on
 * 1990-01-01.
 */
public class BirthdayPickers {

    public static DatePicker create(Activity activity) {
        DatePicker picker = new DatePicker(activity);
        Calendar today = Calendar.getInstance();
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 10));
        // Calendar months start at 0, so 1 is added to match the picker's 1-based months; for
        // example, 2 March has month index 2 and is passed as 3.
        picker.setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        picker.setRangeStart(1970, 1, 1);
        // The opening date lies inside the range whenever today is after 1990-01-01.
        picker.setSelectedItem(1990, 1, 1);
        picker.setTextColor(activity.getResources().getColor(R.color.black));
        picker.setDividerColor(activity.getResources().getColor(R.color.gray));
        picker.setTitleTextColor(activity.getResources().getColor(R.color.gray));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.gray));
        picker.setResetWhileWheel(false);
        return picker;
    }
}
