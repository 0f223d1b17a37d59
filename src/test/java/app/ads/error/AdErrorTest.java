package app.ads.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ea3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {

    @Test
    public void errorFromAThrowableRoundTripsThroughAParcel() {
        AdErrorParcel network = AdErrorParcel.fromThrowable(new IOException("timed out"));
        assertEquals("timed out", network.message);
        assertEquals(2, network.errorCode);

        AdErrorParcel internal = AdErrorParcel.fromThrowable(new RuntimeException());
        assertEquals("Internal error.", internal.message);
        assertEquals(0, internal.errorCode);

        Parcel parcel = Parcel.obtain();
        network.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdErrorParcel read = AdErrorParcel.CREATOR.createFromParcel(parcel);
        assertEquals("timed out", read.message);
        assertEquals(2, read.errorCode);
        parcel.recycle();
    }

    @Test
    public void submittedTaskRunsOnceOnAnotherThread() throws Exception {
        List<Thread> ranOn = new CopyOnWriteArrayList<>();
        BackgroundTask task = new BackgroundTask() {
            @Override
            public void doWork() {
                ranOn.add(Thread.currentThread());
            }
        };

        ea3 future = task.submit();
        future.get(5, TimeUnit.SECONDS);
        assertEquals(1, ranOn.size());
        assertNotSame(Thread.currentThread(), ranOn.get(0));
    }
}
