/*
 * Checks that DeviceUtils.getGsfId reports "unknown" both when the Google services provider
 * returns no row and when its value cannot be read as a number.
 */
package cc.wizz.android.deviceinfo;

import static org.junit.Assert.assertEquals;

import cc.wizz.android.deviceinfo.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void gsfIdStaysUnknownWithoutANumber() {
        GservicesProvider.register(null);
        assertEquals("unknown", DeviceUtils.getGsfId(RuntimeEnvironment.getApplication()));
        // The provider stays registered, so only the static answer changes between the two calls.
        GservicesProvider.value = "not a number";
        assertEquals("unknown", DeviceUtils.getGsfId(RuntimeEnvironment.getApplication()));
    }
}
