/*
 * Receives the config, cached user and geo filter triple emitted by
 * SearchDetailsViewModelLoadDataInlinedFlatMapLatestClosure and turns it into the screen's
 * starting state. It builds AllFilters from searchRequestInfo and adds the user's city townId to
 * the district filters unless the request asks for online consultation. The filters are stored,
 * the previous booking check runs, and the result is written as a LoadingSelection whose
 * canOpenBooking later steers SearchDetailsViewModelHandleCollectionSharedLinkClosure.
 */
package ru.evlarex.dorretro.presentation.search.details

import kotlin.Triple
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.config.BookingCopilotVariant
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.user.model.UserInfo

// Builds the initial filters and decides whether the booking copilot may be opened for the loading selection
internal class SearchDetailsViewModelLoadDataClosure2(
    val viewModel: SearchDetailsViewModel,
    val newSourceType: SourceType,
) : suspend (Triple<BookingCopilotConfig, UserInfo?, GeoFilter?>) -> Unit {
    override suspend fun invoke(data: Triple<BookingCopilotConfig, UserInfo?, GeoFilter?>) {
        with(viewModel) {
            val (config, userInfo, geoFilter) = data

            // Stored even when null, which clears any earlier selection.
            selectedFilterState.value = geoFilter

            // Missing request values fall back to false flags, an empty WhenFilter, CLOSEST
            // sorting and empty id sets.
            var filters = AllFilters(
                withAppointment = searchRequestInfo.filters?.withAppointment ?: false,
                clinicOwnType = searchRequestInfo.filters?.clinicOwnType,
                doctorGender = searchRequestInfo.filters?.doctorGender,
                isAllDay = searchRequestInfo.filters?.isAllDay,
                onlyHighRating = searchRequestInfo.filters?.onlyHighRating ?: false,
                onlineConsultation = searchRequestInfo.filters?.onlineConsultation,
                whenFilter = searchRequestInfo.whenFilter ?: WhenFilter(),
                sortFilter = searchRequestInfo.sorts ?: SortOptions.CLOSEST,
                metroStationIds = searchRequestInfo.placeFilters?.metroStationIds ?: emptySet(),
                cityDistrictIds = searchRequestInfo.placeFilters?.cityDistrictIds ?: emptySet(),
            )

            // The townId is added both to searchRequestInfo.placeFilters and to the filters.
            // Because these are sets, adding an id that is already present changes nothing. When
            // placeFilters is null, a new PlaceFilters is created with an empty first set and the
            // id as its second.
            userInfo?.city?.townId?.let { district ->
                if (searchRequestInfo.filters?.onlineConsultation?.isOnlineConsultation != true) {
                    val newPlaceFilters = searchRequestInfo.placeFilters?.run {
                        copy(cityDistrictIds = cityDistrictIds + district)
                    } ?: PlaceFilters(emptySet(), setOf(district))
                    // searchRequestInfo is reassigned on the view model, so the reads below and
                    // any later reads see the added district.
                    searchRequestInfo = searchRequestInfo.copy(placeFilters = newPlaceFilters)
                    filters = filters.copy(
                        cityDistrictIds = filters.cityDistrictIds +
                            setOf(district),
                    )
                }
            }
            savedStateHandle["KEY_FILTERS_STATE_FLOW"] = filters

            // Yields false when the flow emits nothing or its result is a failure.
            val hasPreviousFilters = hasPreviousBookingUseCase(searchRequestInfo.searchResult.params)
                .firstOrNull()
                ?.getOrNull() ?: false
            val isPush = searchRequestInfo.searchResult.startFlow in listOf(StartFlow.SELECTION, StartFlow.PUSH)
            val isOnlyOnliceConsaltaiton =
                searchRequestInfo.searchResult.params.onlineConsultation?.isOnlineConsultation == true
            // canOpenBooking needs all of the following: a start flow other than SELECTION or
            // PUSH, params not limited to online consultation, and the user's city id in
            // config.cityIds. The variant must also be NONE or allow the start flow. For example,
            // the fallback config with empty cityIds makes this false for a user with a city.
            val isApplicableConditionByCity = !isPush &&
                !isOnlyOnliceConsaltaiton &&
                (
                    userInfo?.city?.id in config.cityIds &&
                        (
                            config.variant == BookingCopilotVariant.NONE ||
                                searchRequestInfo.searchResult.startFlow in config.variant.allowedStartFlows
                            )
                    )
            savedStateHandle["KEY_UI_STATE_FLOW"] = SearchDetailsUiState.LoadingSelection(
                sourceType = newSourceType,
                canOpenBooking = isApplicableConditionByCity,
                hasPreviousFilters = hasPreviousFilters,
            )
        }
    }
}
