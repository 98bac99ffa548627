package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where to search: the chosen metro stations and city districts; empty sets restrict nothing.
 */
@Parcelize
data class PlaceFilters(
    val metroStationIds: Set<Int> = emptySet(),
    val cityDistrictIds: Set<Int> = emptySet(),
) : Parcelable
