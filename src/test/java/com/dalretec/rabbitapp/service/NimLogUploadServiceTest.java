/*
 * Routes the upload link and checks that it starts NimLogUploadService. The test then runs the
 * service's onHandleIntent twice. The first run has no log file and must show the missing-logs
 * toast. The second runs after a file is written under nim/log in the record base path, and must
 * show the success toast and leave the file's exact content in the backend's error logs for the
 * user.
 */
package com.dalretec.rabbitapp.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.record.RecordPathUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NimLogUploadServiceTest extends StartTestBase {

    @Test
    public void theLinkUploadsTheLogsFoundOrSaysThereAreNone() throws Exception {
        AccountInfo me = loggedIn("13800000072", "secret1", true);
        // Storage permissions are granted before the service runs so it can read the log folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.setupActivity(Activity.class);

        DeepLinkRouter.handleUri(activity, "mimilive://nim_log_upload");
        // The router only records the service start, so the test builds the service from that same
        // intent and calls onHandleIntent itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NimLogUploadService.class.getName(), start.getComponent().getClassName());

        NimLogUploadService service = Robolectric.buildService(NimLogUploadService.class, start).create().get();
        service.onHandleIntent(start);
        waitUntil(() -> "未获取到日志文件".equals(ShadowToast.getTextOfLatestToast()));

        // The log file goes into nim/log under the record base path, where the second run of the
        // service finds it.
        File logs = new File(RecordPathUtil.getBasePath(activity), "nim/log");
        logs.mkdirs();
        try (FileWriter writer = new FileWriter(new File(logs, "nim_sdk.log"))) {
            writer.write("login ok\n");
        }
        service.onHandleIntent(start);
        waitUntil(() -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps the file content as written, trailing newline included.
        assertEquals(List.of("login ok\n"), backend.errorLogs(me.getUserId()));
    }
}
