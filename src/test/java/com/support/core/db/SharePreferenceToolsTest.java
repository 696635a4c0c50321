package com.support.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceToolsTest {

    @Test
    public void roundTrip() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(SharePreferenceTools.getBooleanValue("GUIDE_DATA", ctx));
        SharePreferenceTools.editBooleanValue("GUIDE_DATA", ctx, true);
        assertTrue(SharePreferenceTools.getBooleanValue("GUIDE_DATA", ctx));

        assertEquals("", SharePreferenceTools.getStringValue("SCHOOL_NUMBER", ctx));
        SharePreferenceTools.editStringValue("SCHOOL_NUMBER", ctx, "demo");
        assertEquals("demo", SharePreferenceTools.getStringValue("SCHOOL_NUMBER", ctx));
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", ctx);
        assertEquals("", SharePreferenceTools.getStringValue("SCHOOL_NUMBER", ctx));
    }
}
