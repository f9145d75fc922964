package ps.center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.bean.ClockConfig;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Test
    public void valuesOutliveTheInstanceThatWroteThem() {
        Save.instance.put("uid", 42L);
        Save.instance.put("oldUser_StartAppCount", 3);
        Save.instance.put("request_permission_camera", true);
        Save.instance.put("param", "p-1");

        Save save = new Save();
        assertEquals(42L, save.getLong("uid", 0));
        assertEquals(3, save.getInt("oldUser_StartAppCount", 0));
        assertEquals(true, save.getBoolean("request_permission_camera", false));
        assertEquals("p-1", save.getString("param", ""));
        assertFalse(save.getBoolean("requestStoragePermission", false));
    }

    @Test
    public void configBeansRoundTripThroughTheirParcel() {
        ClockConfig config = new ClockConfig();
        config.clock_in = new ClockConfig.ClockInBean();
        config.clock_in.clocked = new ClockConfig.ClockInBean.ClockedBean();
        config.clock_in.clocked.comm = new ClockConfig.ClockInBean.ClockedBean.CommBean();
        config.clock_in.clocked.comm.is_active = "1";
        config.clock_in.clocked.comm.conf_name = "clock";
        Save.instance.put("clockConfig", config);

        ClockConfig read = new Save().getParcelable("clockConfig", ClockConfig.class);
        assertEquals("1", read.clock_in.clocked.comm.is_active);
        assertEquals("clock", read.clock_in.clocked.comm.conf_name);
        assertNull(read.clock_in.clocked.func);
        assertNull(new Save().getParcelable("adConfig", ClockConfig.class));
    }
}
