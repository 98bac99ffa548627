/*
 * Implements WhereFilterContractNavigator with one method that returns a new, empty Intent.
 */
package ru.dorretro.feature.onboarding.data

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.contracts.WhereFilterContractNavigator

class FakeOnboardingDataProviderGetKoinModulesClosure1x2x1 : WhereFilterContractNavigator {

    /**
     * All six arguments, including the nullable position, requestInfo and filterParams, are
     * ignored, so the result never depends on the filters or start destination given.
     */
    override fun buildIntent(
        context: Context,
        startDest: WhereFilterContract.StartDest,
        position: Int?,
        filters: AllFilters,
        requestInfo: SearchRequestInfo?,
        filterParams: AnalyticsSelectionFilterParams?
    ): Intent {
        return Intent()
    }
}
