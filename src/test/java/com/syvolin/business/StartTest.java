package com.syvolin.business;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAsksConsentThenOpensNewShopDialog() {
        // the launcher's consent dialog, ticked and agreed, leads to the main screen, which on an
        // empty store opens the new-shop dialog
        App.startMain();
        assertNotNull(App.dialog().findViewById(R.id.id_name));
    }
}
