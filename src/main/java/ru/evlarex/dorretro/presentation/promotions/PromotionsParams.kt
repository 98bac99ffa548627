/*
 * Groups the promotions screen's launch values, the same set the view model takes apart from its
 * analytics logger; initialScreen is the only non-null field.
 */
package ru.evlarex.dorretro.presentation.promotions

import androidx.compose.runtime.internal.StabilityInferred

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PlaceFilters

@StabilityInferred(parameters = 0)
data class PromotionsParams(
    val initialSelectionId: Int?,
    val initialServiceId: Int?,
    val initialServiceName: String?,
    val initialSpecialityId: Int?,
    val initialAgeType: AgeType?,
    val initialScreen: String,
    val placeFilters: PlaceFilters?,
)
