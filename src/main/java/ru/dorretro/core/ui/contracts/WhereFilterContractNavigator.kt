/*
 * Builds the where filter intent from the fields that WhereFilterContract takes out of its Params.
 * Nullable arguments are forwarded as given, so implementations must handle a missing city, search
 * request or analytics data.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo

public interface WhereFilterContractNavigator {

    /**
     * Parameters arrive in the same order that WhereFilterContract.createIntent passes them.
     */
    public fun buildIntent(
        context: Context,
        startDest: WhereFilterContract.StartDest,
        cityId: Int?,
        filters: AllFilters,
        searchRequestInfo: SearchRequestInfo?,
        analyticsSelectionFilterParams: AnalyticsSelectionFilterParams?,
    ): Intent
}
