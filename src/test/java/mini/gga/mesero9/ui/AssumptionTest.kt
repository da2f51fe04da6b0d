/*
 * Runs the splash activity under Robolectric. Each test starts it from the app's launch intent and
 * moves the main looper forward by fixed amounts. It then checks the progress bar, the next
 * activity started and the billing flag.
 */
package mini.gga.mesero9.ui

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssumptionTest {

    private fun launch(): assumption {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launcher is not the splash activity.
        assertEquals(assumption::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(assumption::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(activity: assumption) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun splashFillsThenOpensMainScreen() {
        val activity = launch()
        idle(1500)
        // After 1.5 s the bar must be partway, neither empty nor full.
        assertTrue(activity.binding.progressBar.progress in 1..99)
        idle(1600)
        // After 3.1 s in total the bar must be full.
        assertEquals(100, activity.binding.progressBar.progress)
        assertEquals(MainActivity::class.java.name, next(activity))
        assertTrue(activity.isFinishing)
        assertTrue(activity.billing.called)
    }

    @Test
    fun otherFlowOpensRhubarb() {
        val activity = launch()
        // Set right after setup and before the looper runs, so the flow must read it only after
        // this point. The 3100 ms idle covers a full run.
        activity.mainFlow = false
        idle(3100)
        assertEquals(rhubarb::class.java.name, next(activity))
    }
}
