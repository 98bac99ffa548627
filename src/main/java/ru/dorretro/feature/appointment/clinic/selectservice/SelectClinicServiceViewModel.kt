/*
 * Drives a clinic service-selection screen. It derives a list of service ids from the booking flow
 * input and builds search params for the clinic. It hands those params to serviceFactory, whose
 * paging sources feed pagedServices and whose state feeds uiState. A debounced search query
 * rewrites the params and posts a uiEvent. An open-screen analytics event is logged during
 * construction unless the saved flag shows it already was.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.evlarex.data.net.service.ServiceFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.services.model.ServiceSearchParams
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

@OptIn(FlowPreview::class)
class SelectClinicServiceViewModel(
    savedStateHandle: SavedStateHandle,
    internal val acFlowRepository: ACFlowRepository,
    private val serviceFactory: ServiceFactory,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Filled once in init from the flow input; it may hold nulls, which buildSearchParams drops.
     */
    private val serviceIds: List<Int?>
    /**
     * Starts from the saved KEY_IS_OPEN_EVENT_LOGGED value, or false when absent, so a model
     * created with a saved true skips the open event.
     */
    private var isOpenEventLogged by SelectClinicServiceViewModelSpecialInlinedObservableClosure(
        savedStateHandle.get<Boolean>(KEY_IS_OPEN_EVENT_LOGGED) ?: false,
        savedStateHandle,
    )

    internal val searchQueryState = SelectServiceSearchQueryStateImpl(savedStateHandle)
    /**
     * WhileSubscribed with no timeout stops mapping factory state as soon as the last collector
     * leaves; new collectors first see Loading.
     */
    val uiState = serviceFactory.state
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState.Loading,
        )

    /**
     * Loads pages of 10 items, with a first load of 10 too, and requests the next page when the
     * list comes within 4 items of its end.
     */
    val pagedServices = PagingConfig(
        pageSize = 10,
        prefetchDistance = 4,
        enablePlaceholders = false,
        initialLoadSize = 10,
    )
        .let {
            // Each new paging source comes from serviceFactory.create(), so it uses whatever
            // params the factory holds at that moment.
            Pager(
                config = it,
                pagingSourceFactory = { serviceFactory.create() },
            )
        }
        .flow
        .map { data ->
            val clinic = acFlowRepository.clinic
            // Clinics with online booking but without a sign-up button only show services with free slots
            if (clinic.hasRta && !clinic.hasSignBtn) {
                // For example, hasRta true with hasSignBtn false drops services whose
                // nearestAppointment is null; every other flag combination keeps all services.
                data.filter { it.nearestAppointment != null }
            } else {
                data
            }
        }
        .cachedIn(viewModelScope)

    val uiEvent = mutableStateOf<UiEvent<Unit>?>(null)

    init {
        // Branches that carry one service id give a one-element list, and branches that carry a
        // list collect its non-null ids. Default and Btn.Promotion give an empty list, so no id
        // restriction is sent.
        serviceIds = when (val flowIns = acFlowRepository.flowInput) {
            is ACFlowInput.Default -> emptyList()
            is ACFlowInput.Postpone -> listOf(flowIns.appointmentServiceId)
            is ACFlowInput.Rta -> when (flowIns) {
                is ACFlowInput.Rta.DetailPrices -> listOf(flowIns.service.id)
                is ACFlowInput.Rta.SearchMap -> listOf(flowIns.searchServiceId)
                is ACFlowInput.Rta.CheckupDetails -> listOf(flowIns.serviceId)
                is ACFlowInput.Rta.Detail -> extractClinicIds(list = flowIns.searchServices)
                is ACFlowInput.Rta.Search -> extractClinicIds(list = flowIns.searchServices)
                is ACFlowInput.Rta.Favorite -> extractClinicIds(list = flowIns.services)
                is ACFlowInput.Rta.Abandoned -> extractClinicIds(list = flowIns.services)
            }
            is ACFlowInput.Btn -> when (flowIns) {
                is ACFlowInput.Btn.Promotion -> emptyList<Int>()
                is ACFlowInput.Btn.DetailPrices -> listOf(flowIns.service.id)
                is ACFlowInput.Btn.SearchMap -> listOf(flowIns.searchServiceId)
                is ACFlowInput.Btn.CheckupDetails -> listOf(flowIns.serviceId)
                is ACFlowInput.Btn.Detail -> extractClinicIds(list = flowIns.searchServices)
                is ACFlowInput.Btn.Search -> extractClinicIds(list = flowIns.searchServices)
                is ACFlowInput.Btn.Favorite -> extractClinicIds(list = flowIns.services)
                is ACFlowInput.Btn.Abandoned -> extractClinicIds(list = flowIns.services)
            }
        }
        // Sets the first params with no name filter; it must run after serviceIds is assigned
        // above, because buildSearchParams reads it.
        serviceFactory.params = buildSearchParams(serviceName = null)
        // Query edits made within 200 ms of each other collapse into the last one, and a null
        // query is skipped.
        snapshotFlow { searchQueryState.query }
            .debounce(SEARCH_QUERY_DEBOUNCE)
            .filterNotNull()
            .onEach {
                // Trimming turns "  cardio " into "cardio", and a query of only spaces becomes an
                // empty name.
                val searchQuery = it.trim()
                serviceFactory.params = buildSearchParams(
                    serviceName = searchQuery,
                )
                // A fresh event follows every params change so the screen can react to the new
                // search.
                uiEvent.value = UiEvent(Unit)
            }
            .launchIn(viewModelScope)

        if (!isOpenEventLogged) {
            val analyticsParams = acFlowRepository.analyticsParams
            val clinic = acFlowRepository.clinic
            // The card type is derived from the clinic's online-booking, sign-up and call-button
            // flags.
            val cardType = AnalyticsBookingHelper.cardTypeFor(
                clinic.hasRta,
                clinic.hasSignBtn,
                clinic.hasCallBtn,
            )

            val analyticsEvent = PreBookingAnalytics(
                mapOf(
                    "flow" to "booking",
                    "eventaction" to "open_service_list",
                    "eventlabel" to clinic.clinicId.positiveOrNull(),
                    "card_type" to cardType.value,
                    "clinic_id" to clinic.clinicId.positiveOrNull(),
                    "is_far_card" to (analyticsParams.remoteness == Remoteness.FAR),
                    "start_flow" to analyticsParams.startFlow?.value,
                ),
            )
            analyticsLogger.logEvent(analyticsEvent)
            // Set only after logEvent returns, so a logger that throws leaves the flag false.
            isOpenEventLogged = true
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the clinic has no id, which fails init
     * and every later search for such a clinic.
     */
    private fun buildSearchParams(serviceName: String?): ServiceSearchParams = ServiceSearchParams(
        clinicId = requireNotNull(acFlowRepository.clinic.clinicId),
        serviceName = serviceName,
        serviceIds = serviceIds.filterNotNull(),
    )

    companion object {
        private const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"
        // Delay in milliseconds between the last query edit and the new search.
        private const val SEARCH_QUERY_DEBOUNCE = 200L

        // Skips entries with a null id, so ids 3, null, 7 give [3, 7].
        fun extractClinicIds(list: List<ShortClinicServiceInfo>) = list.mapNotNull {
            it.id
        }
    }
}
