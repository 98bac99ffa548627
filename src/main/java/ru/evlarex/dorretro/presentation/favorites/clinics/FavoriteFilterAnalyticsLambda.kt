/*
 * Logs a filter checkbox choice by passing the chosen filter's id to the view model's analytics
 * logger.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.events.FavoritesFilterAnalytics
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

class FavoriteFilterAnalyticsLambda(val viewModel: FavoriteFilterClinicsViewModel) : Function1<FavoriteFilter, Unit> {
    override fun invoke(filter: FavoriteFilter) {
        // Only the filter's id reaches the event, not the filter itself.
        viewModel.analyticsLogger.logEvent(FavoritesFilterAnalytics.choiceCheckbox(filter.id))
    }
}
