/*
 * Holds the promotions screen's launch values, fixed at construction, together with the analytics
 * logger. PromotionsActivity reads them in onCreate to pick and fill the start screen, and uses
 * the logger when going back.
 */
package ru.evlarex.dorretro.presentation.promotions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PlaceFilters

@StabilityInferred(parameters = 0)
class PromotionsViewModel(
    val initialSelectionId: Int?,
    val initialServiceId: Int?,
    val initialServiceName: String?,
    val initialSpecialityId: Int?,
    val initialAgeType: AgeType?,
    val initialScreen: String,
    val placeFilters: PlaceFilters?,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel()
