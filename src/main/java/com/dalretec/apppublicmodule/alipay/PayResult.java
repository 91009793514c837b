package com.dalretec.apppublicmodule.alipay;

import java.util.Map;

/**
 * The answer of an Alipay payment: the map that PayTask.payV2 returns, read under its keys
 * "resultStatus" (9000 paid, 8000 being confirmed, anything else not paid) and "result". A null
 * map leaves both null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * Keys missing from the map leave their field null as well.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    /**
     * A string, so compare it as text, e.g. "9000".
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
