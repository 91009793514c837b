package com.dalretec.modellib.enumdata;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.user.PayApi;

/**
 * The ways to pay that the charge screen offers; the code is the paymode the service knows.
 */
public enum PayWayEnum {
    WxPay(PayApi.PayChannel.WXPAY, R.string.pay_way_wxpay, R.drawable.ic_pay_wxpay),
    AliPay(PayApi.PayChannel.ALIPAY, R.string.pay_way_alipay, R.drawable.ic_pay_alipay),
    HwPay(PayApi.PayChannel.HUAWEIPAY, R.string.pay_way_huaweipay, R.drawable.ic_pay_huaweipay);

    private final String code;
    private final int titleRes;
    private final int iconRes;

    PayWayEnum(String code, int titleRes, int iconRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Returns null for a code the app does not know.
     */
    public static PayWayEnum fromCode(String code) {
        for (PayWayEnum payWay : values()) {
            // A null code also gives null, since equals never matches null. The match is
            // case-sensitive.
            if (payWay.code.equals(code)) {
                return payWay;
            }
        }
        return null;
    }
}
