/*
 * Checks that an AdErrorParcel built from a throwable survives a round trip through a parcel, and
 * that a BackgroundTask's submit runs its work once, off the calling thread.
 */
package app.ads.error;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {

    @Test
    public void errorFromAThrowableRoundTripsThroughAParcel() {
        AdErrorParcel internal = AdErrorParcel.fromThrowable(new RuntimeException());
        // A RuntimeException without a message gets the generic text and code 0.
        assertEquals("Internal error. 0", internal.message + " " + internal.errorCode);

        Parcel parcel = Parcel.obtain();
        AdErrorParcel.fromThrowable(new IOException("timed out")).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would begin reading at the end of what
        // was written.
        parcel.setDataPosition(0);
        AdErrorParcel read = AdErrorParcel.CREATOR.createFromParcel(parcel);
        // An IOException keeps its own message and gets code 2.
        assertEquals("timed out 2", read.message + " " + read.errorCode);
    }

    @Test
    public void submittedTaskRunsOnceOnAnotherThread() throws Exception {
        List<Thread> ranOn = Collections.synchronizedList(new ArrayList<>());
        new BackgroundTask() {
            @Override
            public void doWork() {
                ranOn.add(Thread.currentThread());
            }
        }.submit().get(5, TimeUnit.SECONDS);
        assertEquals(1, ranOn.size());
        assertNotSame(Thread.currentThread(), ranOn.get(0));
    }
}
