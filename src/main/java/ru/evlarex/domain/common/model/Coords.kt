/*
 * Parcelable latitude-longitude pair. isNonZero compares against ZERO by data-class equality, and
 * the companion ranges hold degree bounds -90..90 and -180..180.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coords(
    val lat: Double,
    val lon: Double
) : Parcelable {
    fun isNonZero(): Boolean = this != ZERO
    companion object {
        val ZERO = Coords(0.0, 0.0)
        val LATITUDE_RANGE = -90.0..90.0
        val LONGITUDE_RANGE = -180.0..180.0
    }
}
