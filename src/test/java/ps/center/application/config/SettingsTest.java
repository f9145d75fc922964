/*
 * Settings.init returns false and stores nothing under "klitemob" for a key the server does not
 * grant for the app id; with the right key it returns true and saves an object holding that app id
 * and the app's package name.
 */
package ps.center.application.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.vt.diff.D;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.center.library.http.base.StandIn;
import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void initKeepsTheSettingsGrantedForTheAppsKey() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Settings.init(context, "lm_1109", "wrong key"));
        // A refused init leaves nothing under "klitemob", so reading it back gives null.
        assertEquals(null, Save.instance.getParcelable("klitemob", D.class));

        // The same app id with the key the server grants for it.
        assertTrue(Settings.init(context, "lm_1109", "k_standin_1109"));
        D settings = Save.instance.getParcelable("klitemob", D.class);
        assertEquals("lm_1109", settings.app_id);
        assertEquals(context.getPackageName(), settings.package_name);
    }
}
