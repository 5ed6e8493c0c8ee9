/*
 * Checks that INavParam.runOnUiThread, called from a worker thread, posts its task to the main
 * looper instead of running it on the worker.
 */
package com.yy.mobile.ui.utils.rest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class INavParamTest {
    @Test
    public void runOnUiThreadRunsOnMainLooperFromAWorker() throws Exception {
        final INavParam param = new INavParam();
        final AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() -> param.runOnUiThread(() -> ranOn.set(Looper.myLooper())));
        worker.start();
        worker.join();
        // Robolectric's main looper is paused, so the posted task waits; after join it must not
        // have run yet.
        assertNull(ranOn.get());
        ShadowLooper.idleMainLooper();
        // Idling the main looper runs the task, and Looper.myLooper() inside it is the main
        // looper.
        assertEquals(Looper.getMainLooper(), ranOn.get());
    }
}
