/*
 * Zips an audio dump directory and sends the archive as the file part of an "audioDump" event that
 * carries the user id and call id. The static entry builds a reporter and calls the inherited
 * report(). prepare() creates the archive, isCommit() tells whether an archive path was set, and
 * addFilePart() writes that archive. dispose() removes the archive and, when the engine's delete
 * flag is on, the dump directory.
 */
package com.netease.nrtc.reporter.audiodump;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nrtc.engine.impl.EngineImpl;
import com.netease.nrtc.reporter.BaseReporter;
import com.netease.nrtc.utility.zip.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioDumpReporter extends BaseReporter {

    /**
     * Each call makes a new reporter, and the session id passed here is stored as callId and sent
     * as "cid".
     */
    public static void reportAudioDump(Context context, String dumpDir, long mediaEngineSessionId) {
        new AudioDumpReporter(context, dumpDir, mediaEngineSessionId).report();
    }

    private String dumpDir;
    private long callId;
    private File dumpZip;

    public AudioDumpReporter(Context context, String dumpDir, long callId) {
        super(context);
        this.dumpDir = dumpDir;
        this.callId = callId;
    }

    @Override
    public void prepare() {
        // With no directory name, or a directory with no entries, dumpZip stays null, so
        // isCommit() returns false and addFilePart() has nothing to write.
        if (TextUtils.isEmpty(dumpDir)) {
            return;
        }
        try {
            final File dumpFileDir = new File(dumpDir);
            final File[] dumpFiles = dumpFileDir.listFiles();
            if (dumpFiles == null || dumpFiles.length == 0) {
                return;
            }
            // The archive sits beside the directory. For example, a dumpDir of "/x/dump" gives
            // "/x/dump_audioDump.zip".
            dumpZip = new File(dumpDir + "_audioDump.zip");
            if (dumpZip != null) {
                ZipUtil.zip(dumpDir, dumpZip.getAbsolutePath());
            }
        } catch (IOException e) {
            com.google.a.a.a.a.a.a.o(e);
        } catch (Exception e) {
            com.google.a.a.a.a.a.a.o(e);
        }
    }

    @Override
    protected boolean isCommit() {
        return dumpZip != null;
    }

    @Override
    public void addPrivateFiled(JSONObject js) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uid", EngineImpl.uid);
        json.put("cid", callId);
        js.put(eventName(), json);
    }

    @Override
    public String eventName() {
        return "audioDump";
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream outputStream) throws IOException {
        writeFile(writer, outputStream, "audioDump", "_audioDump.zip", dumpZip);
    }

    @Override
    public void dispose() {
        // The dump directory is kept unless the engine flag asks for deletion, but the archive
        // below is removed either way.
        if (EngineImpl.deleteDumpFiles) {
            deleteFile(dumpDir);
        }
        if (dumpZip != null && dumpZip.exists()) {
            dumpZip.delete();
        }
    }
}
