/*
 * Reports a connection timeout as a "timeout" event with the user id, channel, TURN and proxy
 * address lists split from comma-separated config strings, the configured detect addresses and the
 * network detect results. When config.detect is non-empty, report() first starts a network detect
 * over those addresses and collects one result per callback. It calls the base report() once the
 * number of collected results equals the number of detect addresses. With no detect addresses it
 * reports straight away.
 */
package com.netease.nrtc.reporter.timeout;

import android.content.Context;

import com.netease.nrtc.base.ArrayUtil;
import com.netease.nrtc.engine.rawapi.INetDetectEngine;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcNetDetectResult;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import com.netease.nrtc.reporter.BaseReporter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeoutReporter extends BaseReporter {

    final RtcConfig config;
    final String detectToken;
    final NEMediaEngineConfig engineConfig;
    private List<RtcNetDetectResult> detectResults = new LinkedList<>();

    public TimeoutReporter(Context context, RtcConfig config, NEMediaEngineConfig engineConfig, String detectToken) {
        super(context);
        this.config = config;
        this.engineConfig = engineConfig;
        this.detectToken = detectToken;
    }

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONObject json = new JSONObject();

        json.put("uid", config.userId);
        json.put("cid", config.channel);
        // The TURN and proxy strings from the engine config are passed to ArrayUtil.split with ","
        // as the separator.
        json.put("turnaddrs", ArrayUtil.split(engineConfig.getTurnIp(), ","));
        json.put("proxyaddrs", ArrayUtil.split(engineConfig.getProxyIp(), ","));
        json.put("detectaddrs", config.detect);

        // 占位的空结果，使 detectres 字段总会写入
        detectResults.add(null);
        if (detectResults.size() > 0) {
            JSONArray array = new JSONArray();
            // Nulls are left out, both the placeholder and any failed detections, so "detectres"
            // can be an empty array.
            for (RtcNetDetectResult result : detectResults) {
                if (result != null) {
                    array.put(result.toJsonObj());
                }
            }
            json.put("detectres", array);
        }
        js.put(eventName(), json);
    }

    @Override
    public String eventName() {
        return "timeout";
    }

    @Override
    public void report() {
        if (config.detect != null && config.detect.size() > 0) {
            INetDetectEngine.startNetDetect(context, detectToken, (code, result) -> {
                        // A non-200 code is stored as null, so a failed address still counts
                        // toward the total. For example, with 3 detect addresses, the third
                        // callback triggers the report whatever the codes were.
                        addDetectResult(code != 200 ? null : result);
                        if (hasAllDetectResults()) {
                            // Calls the base report() directly, so this override is not entered
                            // again and no second detect starts.
                            super.report();
                        }

                    }, new HashSet<>(config.detect), Collections.emptySet(),
                    ArrayUtil.toSet(new Integer[]{0, 1}), 0, 1);
        } else {
            super.report();
        }
    }


    public void addDetectResult(RtcNetDetectResult detectResult) {
        detectResults.add(detectResult);
    }

    public boolean hasAllDetectResults() {
        // Compares against config.detect.size(), so config.detect must be non-null when this is
        // called.
        return detectResults.size() > 0 && detectResults.size() == config.detect.size();
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream outputStream) throws IOException {
        //do nothing
    }

    @Override
    public void prepare() {
        //do nothing
    }

    @Override
    public void dispose() {
        //do nothing
    }
}
