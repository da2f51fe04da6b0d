/*
 * Holds a set of string fields plus a list of nested Rima entries, and makes both parcelable by
 * hand so they can be put into Intents or Bundles. The write and read methods must handle the
 * fields in exactly the same order. The list is written as a count followed by each entry inline.
 * @Keep stops R8 from stripping or renaming these classes and fields.
 */
package mini.gga.mesero9.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModsData(
    val rima_class: String = "",
    val rima_g: String = "",
    val rima_list: List<Rima> = emptyList(),
    val rima_m: String = "",
    val rima_ma: String = "",
    val rima_zim: String = ""
) : Parcelable {

    @Keep
    data class Rima(
        val rima: String = "",
        val rima_grand: String = "",
        val rima_moka: String = "",
        val rima_rima: String = "",
        val rima_zim_zim: String = "",
        val rimad4: String = "",
        val rimaf2: String = "",
        val rimai1: String = "",
        val rimat3: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * These nine writes must match the read order in createFromParcel one for one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rima)
            parcel.writeString(rima_grand)
            parcel.writeString(rima_moka)
            parcel.writeString(rima_rima)
            parcel.writeString(rima_zim_zim)
            parcel.writeString(rimad4)
            parcel.writeString(rimaf2)
            parcel.writeString(rimai1)
            parcel.writeString(rimat3)
        }

        companion object CREATOR : Parcelable.Creator<Rima> {
            override fun createFromParcel(parcel: Parcel): Rima {
                // Each `!!` throws if the parcel holds a null string. That cannot happen for data
                // written by writeToParcel, because every field is a non-null String.
                return Rima(
                    rima = parcel.readString()!!,
                    rima_grand = parcel.readString()!!,
                    rima_moka = parcel.readString()!!,
                    rima_rima = parcel.readString()!!,
                    rima_zim_zim = parcel.readString()!!,
                    rimad4 = parcel.readString()!!,
                    rimaf2 = parcel.readString()!!,
                    rimai1 = parcel.readString()!!,
                    rimat3 = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Rima?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rima_class)
        parcel.writeString(rima_g)
        // The count tells the reader how many Rima entries follow. An empty list writes 0, and the
        // reader then adds none.
        parcel.writeInt(rima_list.size)
        rima_list.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(rima_m)
        parcel.writeString(rima_ma)
        parcel.writeString(rima_zim)
    }

    companion object CREATOR : Parcelable.Creator<ModsData> {
        override fun createFromParcel(parcel: Parcel): ModsData {
            // Reads mirror the writes above. Swapping any two steps would shift every later field,
            // including the inline Rima entries.
            val rimaClass = parcel.readString()!!
            val rimaG = parcel.readString()!!
            val rimaList = mutableListOf<Rima>()
            val size = parcel.readInt()
            // With two entries the reader takes the count 2, then 18 strings, before it reaches
            // rima_m.
            repeat(size) { rimaList.add(Rima.CREATOR.createFromParcel(parcel)) }
            val rimaM = parcel.readString()!!
            val rimaMa = parcel.readString()!!
            val rimaZim = parcel.readString()!!

            return ModsData(
                rima_class = rimaClass,
                rima_g = rimaG,
                rima_list = rimaList,
                rima_m = rimaM,
                rima_ma = rimaMa,
                rima_zim = rimaZim
            )
        }

        /**
         * Fills the array with nulls, which Parcel then populates when unparcelling arrays of
         * ModsData.
         */
        override fun newArray(size: Int): Array<ModsData?> {
            return arrayOfNulls(size)
        }
    }
}
