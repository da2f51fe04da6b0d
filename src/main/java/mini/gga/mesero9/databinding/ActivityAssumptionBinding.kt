package mini.gga.mesero9.databinding

import android.view.LayoutInflater
import android.widget.ProgressBar
import mini.gga.mesero9.R

// Written by hand as Gradle's view binding would generate it for layout/activity_assumption.xml.
class ActivityAssumptionBinding private constructor(val root: ProgressBar, val progressBar: ProgressBar) {

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAssumptionBinding {
            // No parent is given, so the root gets its layout params only when setContentView
            // attaches it.
            val root = inflater.inflate(R.layout.activity_assumption, null, false) as ProgressBar
            // Both fields hold the same view, because the layout's top element is the ProgressBar
            // itself.
            return ActivityAssumptionBinding(root, root)
        }
    }
}
