package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where to look: the chosen metro stations and city districts; empty sets restrict nothing.
 */
@Parcelize
data class WhereFilter(
    val metroStations: Set<Int> = emptySet(),
    val cityDistricts: Set<Int> = emptySet(),
) : Parcelable
