package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations

import ru.evlarex.domain.common.model.MetroStation

/**
 * Pairs a station with a checked flag that MetroStationAdapter rewrites in place, so this object's
 * equality can change over time.
 */
data class MetroStationAdapterData(val station: MetroStation, var isSelected: Boolean)
