/*
 * Animates the splash progress bar from 0 to 100 across a duration taken from an integer resource,
 * then opens the next screen and closes this one. Each step first waits a fixed slice of time. It
 * then switches to the main thread and sets the bar, but only once the activity's lifecycle is at
 * least CREATED. After the loop, activity.mainFlow picks MainActivity or rhubarb as the next
 * screen.
 */
package app.splash

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mini.gga.mesero9.R
import mini.gga.mesero9.ui.MainActivity
import mini.gga.mesero9.ui.assumption
import mini.gga.mesero9.ui.rhubarb

class StartProgressCoroutine(private val activity: assumption) {

    suspend operator fun invoke() {
        val totalDurationMs = activity.resources
            .getInteger(R.integer.splash_progress_duration)
            .toLong()
        // Integer division: 3000 ms gives a 30 ms step, and anything under 100 ms gives 0, so the
        // bar jumps straight to 100. The loop runs 101 times, so the real total is slightly
        // longer.
        val delayMs = totalDurationMs / 100

        for (progress in 0..100) {
            if (delayMs > 0) {
                delay(delayMs)
            }
            withContext(Dispatchers.Main.immediate) {
                // whenStateAtLeast holds the update until the state is reached, so the binding is
                // not touched too early.
                activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    activity.binding.progressBar.progress = progress
                }
            }
        }
        withContext(Dispatchers.Main) {
            if (activity.mainFlow) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, rhubarb::class.java))
            }
            activity.finish()
            // Runs after finish() has been requested, in the same main-thread block.
            activity.billing.a()
        }
    }
}
