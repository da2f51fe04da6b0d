/*
 * Checks that ModsData comes back equal after a Parcel round trip under Robolectric, once with two
 * nested items and once with defaults.
 */
package mini.gga.mesero9.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModsDataTest {

    private fun roundTrip(data: ModsData): ModsData {
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        // Rewinds the parcel so the CREATOR reads from the start of what was just written.
        parcel.setDataPosition(0)
        return ModsData.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Gives all nine fields different values. For example, "a" gives "a1" through "a9", so two
     * fields swapped during the round trip would break equality.
     */
    private fun rima(p: String) = ModsData.Rima(p + 1, p + 2, p + 3, p + 4, p + 5, p + 6, p + 7, p + 8, p + 9)

    @Test
    fun twoItemsComeBackEqual() {
        val data = ModsData("class", "g", listOf(rima("a"), rima("b")), "m", "ma", "zim")
        assertEquals(data, roundTrip(data))
    }

    @Test
    fun emptyDefaultReadsNoItems() {
        assertEquals(ModsData(), roundTrip(ModsData()))
    }
}
