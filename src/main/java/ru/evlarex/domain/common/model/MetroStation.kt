package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [distanceText] is the distance as the backend words it, e.g. "300 м". [total] counts the results
 * near the station; the placements totals set it.
 */
@Parcelize
data class MetroStation(
    val id: Int?,
    val name: String,
    val line: Line?,
    val distanceText: String,
    val distanceMeters: Int,
    val distanceMinutes: Int,
    var total: Int? = null,
) : Parcelable
