package com.dalvodex.sportsbook.mdjs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The remembered password of the log-in screen is kept encrypted and read back with the same keys.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsRememberMeTest {
    private Application app;

    @Before
    public void initPrefs() {
        app = RuntimeEnvironment.getApplication();
        Prefs.initPrefs(app);
    }

    @Test
    public void rememberedPasswordIsStoredEncryptedAndReadBack() throws Exception {
        Prefs.setRememberMe("demo", "Demo1234");

        String stored = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("remeberMePass", "");
        assertFalse(stored.contains("Demo1234"));
        assertEquals("Demo1234", Prefs.getRememberMePassword());
    }

    @Test
    public void rememberedPasswordDoesNotComeBackUnderAnotherKey() throws Exception {
        Prefs.setRememberMe("demo", "Demo1234");
        // The keys are lost (another install): new keys are made and the old value no longer opens.
        app.getSharedPreferences("store_keys", Context.MODE_PRIVATE).edit().clear().commit();

        assertNotEquals("Demo1234", Prefs.getRememberMePassword());
    }
}
