package com.dalretec.rabbitapp.mine;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.mine.NotifySettingActivity;
import com.netease.nim.demo.DemoCache;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NotifySettingTest extends MineTestBase {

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
