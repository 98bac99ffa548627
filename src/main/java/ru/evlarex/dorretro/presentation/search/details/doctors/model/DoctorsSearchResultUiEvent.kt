/*
 * Sealed set of one-off events the doctors search result logic sends to the UI, so a when over it
 * is checked for exhaustiveness. Navigation targets are grouped under Navigate, so they can be
 * handled as one branch or one by one. Other cases cover an available shared link, an overlay to
 * show and a location error.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.dorretro.core.ui.model.TelemedInput

sealed interface DoctorsSearchResultUiEvent {
    sealed interface Navigate : DoctorsSearchResultUiEvent {
        data class Telemed(val input: TelemedInput.Doctors) : Navigate
        /**
         * A null promoCode means navigating without a code.
         */
        data class Subscription(val promoCode: String?) : Navigate
        data class DorretroPlus(
            val promoCode: String?,
            val startFlow: StartFlow,
            val startFlowAnalyticName: String,
        ) : Navigate
        /**
         * Unlike DorretroPlus, the analytic name here may be null.
         */
        data class Symptomator(
            val startFlow: StartFlow,
            val startFlowAnalyticName: String?,
        ) : Navigate
        data class Main(val tabType: MainTabType) : Navigate
    }

    data class SharedLinkAvailable(
        val data: CollectionSharedLink,
    ) : DoctorsSearchResultUiEvent

    data class ShowOverlay(val event: SelectionOverlayEvent) : DoctorsSearchResultUiEvent

    /**
     * Carries no payload, so every LocationError is equal to every other.
     */
    data object LocationError : DoctorsSearchResultUiEvent
}
