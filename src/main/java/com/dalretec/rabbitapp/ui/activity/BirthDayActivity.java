/*
 * Shows a birthday screen with two wheel pickers. The date picker turns the chosen date into an
 * age in the age text, and the constellation picker puts the chosen sign's name in the
 * constellation text. onCreate builds both pickers after the base class setup. onClick opens the
 * matching picker when its row is tapped. Both pickers are null until onCreate has run, which is
 * why onClick checks them first.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.utils.StringUtils;

import java.util.Locale;

/**
 * 生日
 */
public class BirthDayActivity extends BaseActivity {
    /**
     * Looked up in init. The two picker listeners write their results into these views.
     */
    private TextView ageText;
    private TextView constellationText;
    /**
     * Each picker is built once in onCreate and the same instance is shown on every tap of its
     * row.
     */
    private DatePicker birthdayPicker;
    private OptionPicker constellationPicker;

    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        ageText = (TextView) findViewById(R.id.tv_age);
        constellationText = (TextView) findViewById(R.id.tv_constellation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRightText("保存", R.color.pink);

        initBirthdayPicker();
        initConstellationPicker();
    }

    private void initConstellationPicker() {
        // Chooses the label language by checking whether the default locale's display language
        // name contains "中文". Any other locale gets the English sign names and the English title.
        boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        // Both arrays list the same twelve signs in the same order, starting at Aquarius. So a
        // given index means the same sign in either language.
        String[] items = isChinese
                ? new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"}
                : new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        constellationPicker = new OptionPicker(this, items);
        // Passing false to setCycleDisable leaves cycling on, so the wheel can roll from the last
        // sign back to the first.
        constellationPicker.setCycleDisable(false);
        constellationPicker.setTitleText(isChinese ? "请选择" : "Please pick");
        constellationPicker.setTextColor(getResources().getColor(R.color.black));
        constellationPicker.setTitleTextColor(getResources().getColor(R.color.gray));
        constellationPicker.setCancelTextColor(getResources().getColor(R.color.gray));
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setColor(getResources().getColor(R.color.gray));
        // Alpha 140 out of 255 makes the divider about 55% opaque.
        dividerConfig.setAlpha(140);
        dividerConfig.setRatio(0.125f);
        constellationPicker.setDividerConfig(dividerConfig);
        // Index 7 opens the wheel on the eighth entry of the array: 处女座, or Virgo in English.
        constellationPicker.setSelectedIndex(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        constellationPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String constellation) {
                // Shows the sign's name in whichever language the array was built in, not its
                // index.
                constellationText.setText(constellation);
            }
        });
    }

    private void initBirthdayPicker() {
        birthdayPicker = new DatePicker(this);
        birthdayPicker.setCanceledOnTouchOutside(true);
        birthdayPicker.setUseWeight(true);
        birthdayPicker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable range is 1970-01-01 to 2111-01-11, and the wheel opens on 1990-01-01.
        birthdayPicker.setRangeEnd(2111, 1, 11);   // 设置可选日期的最大值
        birthdayPicker.setRangeStart(1970, 1, 1); // 设置可选的起始日期
        birthdayPicker.setSelectedItem(1990, 1, 1);     // 设置默认选中的日期
        birthdayPicker.setTextColor(getResources().getColor(R.color.black));
        birthdayPicker.setDividerColor(getResources().getColor(R.color.gray));
        birthdayPicker.setTitleTextColor(getResources().getColor(R.color.gray));
        birthdayPicker.setCancelTextColor(getResources().getColor(R.color.gray));
        birthdayPicker.setResetWhileWheel(false);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Builds a "year-month-day" string from the wheel texts and shows the age that
                // StringUtils works out from it.
                ageText.setText(StringUtils.getAge(year + "-" + month + "-" + day) + "岁");
            }
        });
        // Keeps the picker title in step with the wheels while they turn. Each callback uses the
        // new value of the wheel that moved and reads the picker's current selection for the other
        // two. For example, rolling the year to 1995 with month 1 and day 1 selected titles the
        // picker 1995, month, day, joined by dashes.
        birthdayPicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                birthdayPicker.setTitleText(year + "-" + birthdayPicker.getSelectedMonth() + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + month + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + birthdayPicker.getSelectedMonth() + "-" + day);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Lets the base activity handle the click first. Only after that are the two picker rows
        // checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_age:
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                }
                break;

            case R.id.ll_constellation:
                if (constellationPicker != null) {
                    constellationPicker.show();
                }
                break;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }
}
