/*
 * Sends a "function" event whose value is a JSON array built from each FunctionInfo's toJson(), in
 * list order. It has no file part and does no prepare or dispose work. isCommit() is false only
 * when no list was given.
 */
package com.netease.nrtc.reporter.function;

import com.netease.nrtc.engine.impl.EngineImpl;
import com.netease.nrtc.reporter.BaseReporter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunctionListReporter extends BaseReporter {
    private ArrayList<FunctionInfo> functions;

    /*package*/ FunctionListReporter(ArrayList<FunctionInfo> functionInfos) {
        super(EngineImpl.context);
        functions = functionInfos;
    }

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONArray arr = new JSONArray();
        // An empty list still produces an empty array under "function".
        for (FunctionInfo function : functions) {
            arr.put(function.toJson());
        }

        js.put(eventName(), arr);
    }

    @Override
    public String eventName() {
        return "function";
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream outputStream) throws IOException {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void dispose() throws Exception {

    }

    @Override
    protected boolean isCommit() {
        return functions != null;
    }
}
