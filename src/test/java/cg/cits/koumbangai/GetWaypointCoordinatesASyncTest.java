/*
 * Runs GetWaypointCoordinatesASync on a paused executor, so background work happens only when
 * runAll is called. The main looper is then idled so the callback is delivered, and every result
 * it passes is collected in found. A known town must give exactly one result with its coordinates;
 * an unknown place must give no callback at all.
 */
package cg.cits.koumbangai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetWaypointCoordinatesASyncTest {

    /**
     * Installed in setUp and removed in tearDown, so other tests get the default AsyncTask
     * executor back.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private final List<GetCoordinatesUtility> found = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * The order matters: execute only queues the work, runAll runs it, and idling the main looper
     * delivers the result to found::add.
     */
    private void lookUp(String waypoint) {
        new GetWaypointCoordinatesASync(found::add, RuntimeEnvironment.getApplication()).execute(waypoint);
        executor.runAll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aKnownTownGivesItsCoordinates() {
        lookUp("Dolisie");
        assertEquals(1, found.size());
        assertEquals(-4.199f, found.get(0).lat, 0.001f);
        assertEquals(12.667f, found.get(0).lng, 0.001f);
    }

    @Test
    public void anUnknownPlaceGivesNoCallback() {
        lookUp("Atlantis");
        assertTrue(found.isEmpty());
    }
}
