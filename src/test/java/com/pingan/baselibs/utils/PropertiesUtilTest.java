package com.pingan.baselibs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.AppContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertiesUtilTest {

    @Test
    public void valuesAreKeptInTheAppsPreferencesFileAndRemoved() {
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        PropertiesUtil properties = PropertiesUtil.getInstance();
        properties.setString(PropertiesUtil.SpKey.DEVICE_TOKEN, "token-1");
        properties.setBoolean(PropertiesUtil.SpKey.READ_CACHE, true);
        properties.setInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, 2);

        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_properties", Context.MODE_PRIVATE);
        assertEquals("token-1", file.getString(PropertiesUtil.SpKey.DEVICE_TOKEN, null));
        assertTrue(properties.getBoolean(PropertiesUtil.SpKey.READ_CACHE, false));
        assertEquals(2, properties.getInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, 0));

        properties.remove(PropertiesUtil.SpKey.DEVICE_TOKEN);
        assertEquals("", properties.getString(PropertiesUtil.SpKey.DEVICE_TOKEN, ""));
    }
}
