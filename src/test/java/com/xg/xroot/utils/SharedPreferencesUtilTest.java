/*
 * Checks under Robolectric that a LocationBean saved with putData under a key comes back from
 * getData with its city, when getData is given a LocationBean as the default.
 */
package com.xg.xroot.utils;

import static org.junit.Assert.assertEquals;

import com.zenverex.peaschat.bean.LocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void aStoredBeanIsReadBackAsTheBeanWhoseDefaultIsGiven() {
        LocationBean stored = new LocationBean();
        stored.setCity("杭州市");
        SharedPreferencesUtil.Function.putData("LOCATION", stored);
        // The default passed here decides the type that the stored value is read back as.
        LocationBean read = SharedPreferencesUtil.Function.getData("LOCATION", new LocationBean());
        assertEquals("杭州市", read.getCity());
    }
}
