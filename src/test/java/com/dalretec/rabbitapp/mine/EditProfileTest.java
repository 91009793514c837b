/*
 * Drives the profile edit screen in Robolectric and changes four fields, each through its own
 * path: avatar, birthday, nickname and signature. Each change is checked in the server's user
 * record through serverField, and most are also checked in UserRepository's cached user info. The
 * nickname and signature screens are built from the intents the edit screen queues, so every step
 * depends on the click just before it. A final pause and resume of the same edit instance checks
 * that the screen shows the saved nickname and signature.
 */
package com.dalretec.rabbitapp.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.dalretec.rabbitapp.ui.activity.NickNameActivity;
import com.dalretec.rabbitapp.ui.activity.SignatureActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileTest extends MineTestBase {

    @Test
    public void avatarBirthdayNicknameAndSignatureReachServerAndCache() throws Exception {
        // Granted before the screen is built, so the image picker flow below runs with storage
        // access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is kept so the end of the test can pause and resume this same instance.
        ActivityController<EditMainActivity> controller = Robolectric.buildActivity(EditMainActivity.class).setup();
        EditMainActivity edit = controller.get();

        // Avatar: the dialog's album entry opens the picker; its choice is uploaded.
        click(edit, R.id.ll_photo);
        // The latest dialog is the avatar chooser opened by the ll_photo click, and entry 0 of its
        // list starts the picker.
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView entries = pick.findViewById(R.id.lv_avatar);
        shadowOf(entries).performItemClick(0);
        // The picker must have been started for a result, and its own intent is fed back below so
        // the result matches that request.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // A small file in the cache dir gives the upload a real path to read.
        File photo = new File(edit.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // One media entry pointing at that file, passed in the extra the picker library uses for
        // its result list.
        ArrayList<LocalMedia> chosen = new ArrayList<>(Collections.singletonList(
                new LocalMedia(photo.getPath(), 0, 1, "image/jpeg")));
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Lets the upload result and cache update reach the main thread before the checks run.
        idle();
        // The server stores a URL under the image CDN prefix, and the cached avatar must be that
        // exact string.
        assertTrue(serverField("avatar").startsWith("https://cdn.example/image/"));
        assertEquals(serverField("avatar"), UserRepository.getUserInfo().getAvatar());

        // Birthday: the wheel's submitted date.
        click(edit, R.id.ll_birthday);
        // Submitting the wheel straight away keeps its initial date, so the test relies only on
        // the 1990 prefix, then requires the shown text, server field and cache to match exactly.
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit).performClick();
        idle();
        String birthday = ((TextView) edit.findViewById(R.id.tv_birthday)).getText().toString();
        assertTrue(birthday.startsWith("1990-"));
        assertEquals(birthday, serverField("birthday"));
        assertEquals(birthday, UserRepository.getUserInfo().getBirthday());

        // Nickname: an empty one is refused, a filled one saved.
        click(edit, R.id.ll_nickname);
        // Built from the intent the edit screen started, so any extras it reads come from that
        // click.
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        EditText nickname = nick.findViewById(R.id.et_nickname);
        // A whitespace-only name counts as empty: saving shows the input_correct_nickname_please
        // toast instead.
        nickname.setText("  ");
        click(nick, R.id.tv_title_right);
        assertEquals(nick.getString(R.string.input_correct_nickname_please), ShadowToast.getTextOfLatestToast());
        nickname.setText("Rabbit");
        click(nick, R.id.tv_title_right);
        // A valid name finishes the screen, and the server already has it because the base class
        // runs IO on the trampoline scheduler.
        assertTrue(nick.isFinishing());
        assertEquals("Rabbit", serverField("nickname"));

        // Signature.
        click(edit, R.id.ll_signature);
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        ((EditText) sign.findViewById(R.id.et_signature)).setText("Hello there");
        // The counter reads 19 for the 11-character text, so it does not show the typed length;
        // the expected value pins the limit the screen counts down from.
        assertEquals("19", ((TextView) sign.findViewById(R.id.tv_num)).getText().toString());
        click(sign, R.id.tv_title_right);
        // The server keeps the signature under the key signtext.
        assertEquals("Hello there", serverField("signtext"));

        // Back on the edit screen the cached profile shows.
        controller.pause().resume();
        assertEquals("Rabbit", ((TextView) edit.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Hello there", ((TextView) edit.findViewById(R.id.tv_signature)).getText().toString());
    }
}
