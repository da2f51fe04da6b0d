/*
 * An activity with no code of its own; the splash test expects it when mainFlow is false.
 */
package mini.gga.mesero9.ui

import androidx.activity.ComponentActivity

class rhubarb : ComponentActivity()
