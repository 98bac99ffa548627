/*
 * Builds the search parameters for one workplace's service list from the appointment flow input
 * and the current search text. It exposes the paged results and a Loading/Content/Error state,
 * both derived from the same factory. The init block reads the workplace and flow input once,
 * fixes the mode flags and price ids, and sets the first params with no query. It then watches the
 * search text and replaces the factory params after 200 ms without change, storing a new event
 * each time. createSearchParams reads fields that init assigns, so it must run only after they are
 * set.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.evlarex.data.net.workplace.WorkplaceServiceFactory
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

@OptIn(FlowPreview::class)
internal class SelectWorkplaceServiceViewModel(
    savedStateHandle: SavedStateHandle,
    private val adFlowRepository: ADFlowRepository,
    private val serviceFactory: WorkplaceServiceFactory,
) : ViewModel() {

    private val searchQueryState = SelectServiceSearchQueryStateImpl(savedStateHandle)

    val searchQuery = searchQueryState

    /**
     * Mapping starts as Loading. WhileSubscribed keeps the upstream running for 2000 ms after the
     * last collector leaves, so a short gap in collection does not restart it.
     */
    val uiState = serviceFactory.state
        .map { uiStateEntity ->
            uiStateEntity.toUiState()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 2.seconds.inWholeMilliseconds,
            ),
            initialValue = UiState.Loading,
        )

    /**
     * Pages hold 10 items, and the next page is requested when the list comes within 4 items of
     * the loaded end.
     */
    val pagingFlow = PagerCreator.createPagerFlow(
        factory = serviceFactory,
        coroutineScope = viewModelScope,
        pageSize = 10,
        prefetchDistance = 4,
    )

    /**
     * Stays null until the first debounced query. After that, every params change stores a new
     * UiEvent instance.
     */
    val eventState = mutableStateOf<UiEvent<Unit>?>(null)

    private val workplace: Workplace
    private val workplaceId: Int
    private val isSearchMode: Boolean
    private val hasAppointmentDetail: Boolean
    private val prices: List<Price>
    private val positivePrices: List<Int>

    init {
        // If the repository holds no workplace, construction fails with IllegalArgumentException.
        workplace = requireNotNull(adFlowRepository.workplace)

        workplaceId = requireNotNull(workplace.id).toInt()

        val inputFlow = adFlowRepository.flowInput

        // This is true only for the four Search or DetailAppointment inputs whose
        // fromOnlineAppointmentTab is set; every other input gives false.
        isSearchMode = when (inputFlow) {
            is ADFlowInput.Rta.Search -> inputFlow.fromOnlineAppointmentTab
            is ADFlowInput.Rta.DetailAppointment -> inputFlow.fromOnlineAppointmentTab
            is ADFlowInput.Btn.Search -> inputFlow.fromOnlineAppointmentTab
            is ADFlowInput.Btn.DetailAppointment -> inputFlow.fromOnlineAppointmentTab
            else -> false
        }

        // True when one of six input kinds carries a non-null selectedServiceId.
        hasAppointmentDetail = when (val flowInput = adFlowRepository.flowInput) {
            is ADFlowInput.Rta.Detail -> flowInput.selectedServiceId != null
            is ADFlowInput.Rta.DetailAppointment -> flowInput.selectedServiceId != null
            is ADFlowInput.Rta.ClinicDetailsDoctors -> flowInput.selectedServiceId != null
            is ADFlowInput.Btn.Detail -> flowInput.selectedServiceId != null
            is ADFlowInput.Btn.DetailAppointment -> flowInput.selectedServiceId != null
            is ADFlowInput.Btn.ClinicDetailsDoctors -> flowInput.selectedServiceId != null
            else -> false
        }

        prices = if (isSearchMode) {
            workplace.onlineConsultationPrices
        } else {
            workplace.prices
        }

        // Example: price ids [5, null, 5, 0, 3] become [5, 5, 0, 3], then [5, 0, 3], then [5, 3],
        // keeping the order of first appearance.
        positivePrices = prices
            .mapNotNull { it.priceId }
            .distinct()
            .filter { it > 0 }

        // Setting params before any text is typed lets the first page load with no query. This
        // line must stay after the fields above, since createSearchParams reads them.
        serviceFactory.params = createSearchParams(query = null)

        // Reloads the service list once the search text stops changing.
        snapshotFlow { searchQueryState.query }
            .debounce(200)
            .filterNotNull()
            .onEach { text ->
                serviceFactory.params = createSearchParams(query = text.trim().toString())
                // filterNotNull drops null queries, so they trigger no reload. The text is trimmed
                // first, so "  abc " is sent as "abc".
                eventState.value = UiEvent(Unit)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The text passed in goes into sort, while the workplace rtaId value goes into query.
     */
    private fun createSearchParams(
        query: String?
    ): WorkplaceServiceSearchParams {
        return WorkplaceServiceSearchParams(
            clinicId = workplaceId,
            query = workplace.rtaId?.value,
            sort = query,
            serviceIds = if (hasAppointmentDetail) {
                // When a selected service is present, no service id filter is sent.
                null
            } else {
                // Otherwise the results are limited to the positive price ids, and this list may
                // be empty.
                positivePrices
            },
            limit = when (val inputFlow = adFlowRepository.flowInput) {
                is ADFlowInput.Rta.Detail -> inputFlow.searchApproachId
                is ADFlowInput.Rta.DetailAppointment -> inputFlow.searchApproachId
                is ADFlowInput.Rta.Search -> inputFlow.approachId
                is ADFlowInput.Rta.SearchMap -> inputFlow.approachId
                is ADFlowInput.Btn.Detail -> inputFlow.searchApproachId
                is ADFlowInput.Btn.DetailAppointment -> inputFlow.searchApproachId
                is ADFlowInput.Btn.Search -> inputFlow.approachId
                is ADFlowInput.Btn.SearchMap -> inputFlow.approachId
                else -> null
            },
            onlyAvailable = when {
                // Search mode always requests only available items. Otherwise a missing online
                // consultation counts as false.
                isSearchMode -> true
                else -> adFlowRepository.flowInput.onlineConsultation?.isOnlineConsultation == true
            },
        )
    }

    /**
     * Declares no members.
     */
    companion object
}
