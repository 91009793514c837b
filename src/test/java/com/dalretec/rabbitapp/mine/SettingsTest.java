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
        settings.findViewById(R.id.tv_notify_hint).performClick();
        assertEquals(NotifySettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_blocked).performClick();
        assertEquals("https://user.sample.example/blacklist.php", shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.tv_logout).performClick();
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
        notify.findViewById(R.id.checkbox_accept_msg).performClick();
        idle();
        assertEquals("2", serverField("msgaccept"));
        notify.findViewById(R.id.checkbox_accept_video).performClick();
        idle();
        assertEquals("2", serverField("callaccept"));

        notify.findViewById(R.id.checkbox_ring_msg).performClick();
        String saved = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_NOTIFY + DemoCache.getAccount(), "");
        assertTrue(saved, saved.contains("\"msg_ring\":false"));
    }
}
