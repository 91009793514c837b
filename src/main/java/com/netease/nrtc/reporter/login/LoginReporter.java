/*
 * Sends a "login" event built from one LoginInfo2. The event holds the uid, cid, meeting mode,
 * audio and video record values, record type, host speaker, server IP, QoS algorithm and result.
 * It also adds the current time in milliseconds and the network type read from the context. There
 * is no file part and no prepare or dispose work.
 */
package com.netease.nrtc.reporter.login;

import android.content.Context;

import com.netease.nrtc.reporter.BaseReporter;
import com.netease.nrtc.utility.network.NetworkUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录信息上报器
 */
public class LoginReporter extends BaseReporter {

    private LoginInfo2 loginInfo;

    public LoginReporter(Context context, LoginInfo2 loginInfo) {
        super(context);
        this.loginInfo = loginInfo;
    }

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONObject json = new JSONObject();

        json.put("uid", loginInfo.getUid());
        json.put("cid", loginInfo.getCid());
        // The boolean meeting mode is sent as 1 or 0, not as true or false.
        json.put("meeting_mode", loginInfo.isMeetingMode() ? 1 : 0);
        json.put("a_record", loginInfo.getARecord());
        json.put("v_record", loginInfo.getVRecord());
        json.put("record_type", loginInfo.getRecordType());
        json.put("host_speaker", loginInfo.getHostSpeaker());
        json.put("server_ip", loginInfo.getServerIp());
        json.put("qos_algorithm", loginInfo.getQosAlgorithm());
        json.put("result", loginInfo.getResult());
        // The timestamp is taken when this JSON is built, not taken from loginInfo.
        json.put("time", System.currentTimeMillis());
        json.put("network", NetworkUtils.getNetworkType(context));

        js.put(eventName(), json);

    }

    @Override
    public String eventName() {
        return "login";
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream outputStream) throws IOException {
        // do nothing
    }

    @Override
    public void prepare() {
        // do nothing
    }

    @Override
    public void dispose() {
        // do nothing
    }

    @Override
    protected boolean isCommit() {
        // Returns false for a null LoginInfo2; addPrivateFiled() dereferences loginInfo without
        // its own null check.
        return loginInfo != null;
    }
}
