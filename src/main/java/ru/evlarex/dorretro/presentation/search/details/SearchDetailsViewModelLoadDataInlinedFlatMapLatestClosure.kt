/*
 * For each config result, stores the booking copilot config, falling back to one with no cities,
 * no condition and the NONE variant on failure. It then emits one triple built from the config,
 * the first cached user value and the first geo filter value.
 */
package ru.evlarex.dorretro.presentation.search.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.config.BookingCopilotVariant
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.user.model.UserInfo

// Stores the booking copilot config (or an empty one on failure) and emits it together with user info and geo filter
class SearchDetailsViewModelLoadDataInlinedFlatMapLatestClosure(
    val viewModel: SearchDetailsViewModel,
) : suspend (FlowCollector<Triple<BookingCopilotConfig, UserInfo?, GeoFilter?>>, Result<BookingCopilotConfig>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Triple<BookingCopilotConfig, UserInfo?, GeoFilter?>>,
        configResult: Result<BookingCopilotConfig>,
    ) {
        with(viewModel) {
            // With this fallback, the cityIds check in SearchDetailsViewModelLoadDataClosure2
            // fails for any city id, so the booking copilot cannot open.
            val bookingCopilotConfig = configResult.getOrNull()
                ?: BookingCopilotConfig(
                    cityIds = emptySet(),
                    condition = null,
                    variant = BookingCopilotVariant.NONE,
                )
            // Set before anything is emitted, so later reads of bookingCopilotConfigState.value,
            // such as in the shared link handler, see this config.
            bookingCopilotConfigState.value = bookingCopilotConfig
            // Each source is cut to one item, so combine emits at most one triple, and none if
            // either source completes empty; emitAll suspends until the combined flow finishes.
            collector.emitAll(
                combine(
                    flow = getUserCachedUseCase(Unit)
                        .take(1)
                        .mapResultOrNull(),
                    flow2 = getGeoFilterUseCase(searchRequestInfo.searchResult)
                        .take(1)
                        .mapResultOrNull(),
                ) { userInfo: UserInfo?, geoFilter: GeoFilter? ->
                    Triple(bookingCopilotConfig, userInfo, geoFilter)
                },
            )
        }
    }
}
