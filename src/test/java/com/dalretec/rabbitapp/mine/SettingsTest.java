package com.dalretec.rabbitapp.mine;

import android.content.Intent;

import com.dalretec.rabbitapp.R;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.module.mine.NotifySettingActivity;
import com.dalretec.rabbitapp.module.mine.SettingsActivity;
import com.netease.nim.demo.DemoCache;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends MineTestBase {

    @Test
    public void settingsOpenTheirPagesAndLogoutReturnsToLogin() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        click(settings, R.id.tv_notify_hint);
        assertEquals(NotifySettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tv_blocked);
        assertEquals("https://user.sample.example/blacklist.php", shadowOf(settings).getNextStartedActivity().getDataString());

        click(settings, R.id.tv_logout);
        Intent logout = shadowOf(settings).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        idle();
        assertTrue(main.isFinishing());
        assertEquals(TPLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserRepository.getCachedUser());
    }


    @Test
    public void doNotDisturbGoesToServerAndRingFlagStaysPerAccount() {
        NotifySettingActivity notify = Robolectric.setupActivity(NotifySettingActivity.class);
        idle();
        click(notify, R.id.checkbox_accept_msg);
        assertEquals("2", serverField("msgaccept"));
        click(notify, R.id.checkbox_accept_video);
        assertEquals("2", serverField("callaccept"));

        click(notify, R.id.checkbox_ring_msg);
        String saved = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_NOTIFY + DemoCache.getAccount(), "");
        assertTrue(saved, saved.contains("\"msg_ring\":false"));
    }
}
