/*
 * Supplies the intent for the where-filter screen to other modules that use the where-filter
 * contract.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterActivity
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.contracts.WhereFilterContractNavigator

class WhereFilterContractNavigatorImpl : WhereFilterContractNavigator {

    /**
     * Passes every argument through in the same order and adds null as the last argument of
     * WhereFilterActivity.buildIntent, so this contract never sets that slot.
     */
    override fun buildIntent(
        context: Context,
        startDest: WhereFilterContract.StartDest,
        cityId: Int?,
        filters: AllFilters,
        result: SearchRequestInfo?,
        analyticsParams: AnalyticsSelectionFilterParams?
    ) = WhereFilterActivity.buildIntent(
        context,
        startDest,
        cityId,
        filters,
        result,
        analyticsParams,
        null
    )
}
