/*
 * Tests the real-name verification screen. Commit is tapped after each field is filled in, and the
 * toast naming the next empty field must match. Photos are supplied by faking the picker's result
 * with a small file in the cache directory. A full form must close the screen and store the real
 * name on the backend, while an ID number the backend refuses keeps the screen open with the
 * server's message.
 */
package com.dalretec.rabbitapp.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;



import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.live.activity.NameAuthActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;



import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;


/**
 * Real-name auth: each missing field is answered in the code's order, then the name, ID number
 * and both card photos reach the backend.
 */
public class NameAuthActivityTest extends StartTestBase {

    /**
     * Both storage permissions are granted before each test, so a permission check by the screen
     * passes and the photo picker can be reached.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A tap; the bound views take one tap per frame, so the frame runs first. */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Taps the photo slot, chooses the first entry of the dialog that opens, and captures the
     * activity the screen started for a result. The result is then delivered through receiveResult
     * with that same intent, so it reaches the matching request, carrying a one-item selection
     * that points at a freshly written file.
     */
    private static void pickPhoto(NameAuthActivity screen, int slot, String name) throws Exception {
        click(screen, slot);
        ListView entries = ShadowDialog.getLatestDialog().findViewById(R.id.lv_avatar);
        shadowOf(entries).performItemClick(0);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), name);
        // The file only has to exist with a few bytes so the chosen path is real.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>(Collections.singletonList(
                new LocalMedia(photo.getPath(), 0, 1, "image/jpeg")));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * Commit must show exactly this toast right away, with no network round trip.
     */
    private static void commitAndExpect(NameAuthActivity screen, String toast) {
        click(screen, R.id.btn_commit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldsAreAskedForThenTheAuthIsSubmitted() throws Exception {
        AccountInfo account = loggedIn("13800000131", "secret1", true);
        final NameAuthActivity screen = Robolectric.buildActivity(NameAuthActivity.class).setup().get();

        // The prompts must arrive in this order: name, ID number, front photo, back photo. Each
        // step fills in only the field the last toast asked for.
        commitAndExpect(screen, "请填写姓名！");
        ((EditText) screen.findViewById(R.id.et_name)).setText("Li Lei");
        commitAndExpect(screen, "请填写身份证号码！");
        ((EditText) screen.findViewById(R.id.et_id)).setText("11010119900307001X");
        commitAndExpect(screen, "请选择身份证正面图片！");
        pickPhoto(screen, R.id.iv_pic1, "front.jpg");
        commitAndExpect(screen, "请选择身份证反面图片！");
        pickPhoto(screen, R.id.iv_pic2, "back.jpg");

        click(screen, R.id.btn_commit);
        // The screen only closes after the backend accepts the submission, so its finishing is
        // awaited.
        waitUntil(screen::isFinishing);
        assertEquals("实名认证资料提交成功, 请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("Li Lei", backend.user(account.getUserId()).get("realname").getAsString());
    }

    @Test
    public void aRefusedIdNumberKeepsTheScreenWithTheServersMessage() throws Exception {
        loggedIn("13800000132", "secret2", true);
        final NameAuthActivity screen = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("Han Meimei");
        ((EditText) screen.findViewById(R.id.et_id)).setText("12345");
        pickPhoto(screen, R.id.iv_pic1, "front2.jpg");
        pickPhoto(screen, R.id.iv_pic2, "back2.jpg");

        click(screen, R.id.btn_commit);
        // String.valueOf turns a missing toast into the text null, which never matches, so the
        // wait keeps polling until the server's message shows.
        waitUntil(() -> "invalid id card".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!screen.isFinishing());
    }
}
