/*
 * Collects call quality stats and sends them as a "quality" event together with uid and cid. There
 * is one sending-side RTCStats, set through setTxStats(), and any number of receiving-side
 * RTCStats, added through addRxStats(). All stats must be given before the JSON is built, because
 * addPrivateFiled() reads whatever is present at that moment. There is no file part and no prepare
 * or dispose work.
 */
package com.netease.nrtc.reporter.quality;

import android.content.Context;

import com.netease.nrtc.reporter.BaseReporter;
import com.netease.nrtc.stats.RTCStats;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话质量上报
 */
public class QualityReporter extends BaseReporter {
    private final long callId;
    private final long userId;
    //发送
    private RTCStats txStats;
    //接收
    private List<RTCStats> rxStats = new ArrayList<>();

    public QualityReporter(Context context, long callId, long userId) {
        super(context);
        this.callId = callId;
        this.userId = userId;
    }

    /**
     * A later call replaces the earlier sending stats.
     */
    public void setTxStats(RTCStats txStats) {
        this.txStats = txStats;
    }

    /**
     * Null entries are accepted here and skipped when the JSON is built. Entries accumulate in
     * call order.
     */
    public void addRxStats(RTCStats rxStats) {
        this.rxStats.add(rxStats);
    }

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONObject json = new JSONObject();
        // Without tx stats the "tx" key is left out. "rx" is always written, and it is an empty
        // array if nothing was added.
        if (txStats != null) {
            json.put("tx", txStats.toJson());
        }
        JSONArray jsonArray = new JSONArray();
        for (RTCStats rxStat : this.rxStats) {
            if (rxStat != null) {
                jsonArray.put(rxStat.toJson());
            }
        }
        json.put("rx", jsonArray);
        json.put("uid", userId);
        json.put("cid", callId);

        js.put(eventName(), json);
    }

    @Override
    public String eventName() {
        return "quality";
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
}
