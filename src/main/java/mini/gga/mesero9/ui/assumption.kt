/*
 * Shows a layout holding only a progress bar and, on create, launches StartProgressCoroutine in
 * the activity's lifecycle scope. The tests expect that coroutine to fill the bar, use billing and
 * then open the next screen.
 */
package mini.gga.mesero9.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.splash.StartProgressCoroutine
import kotlinx.coroutines.launch
import mini.gga.mesero9.billing.Billing
import mini.gga.mesero9.databinding.ActivityAssumptionBinding

class assumption : ComponentActivity() {

    lateinit var binding: ActivityAssumptionBinding
    /**
     * The tests expect true to lead to MainActivity and false to rhubarb.
     */
    var mainFlow = true
    val billing = Billing()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssumptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch { StartProgressCoroutine(this@assumption)() }
    }
}
