/*
 * Backs the clinic-choice screen. On creation it sets the paging factory's params from the flow
 * input's clinic id and the current service's id, then logs an open event unless the saved state
 * says one was already logged. The factory feeds two streams: clinicsState maps the factory's
 * state to a UI state, and clinicsPagingFlow pages clinics from it. A clinic the user picks is
 * written to the flow repository and mirrored in selectedClinic.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.evlarex.data.net.clinics.ClinicAffiliatedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.utils.PagerCreator
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState
import ru.dorretro.feature.appointment.clinic.ACFlowRepository

private const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"

class ChooseClinicViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    internal val acFlowRepository: ACFlowRepository,
    clinicAffiliatedFactory: ClinicAffiliatedFactory,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    private val flowInput = acFlowRepository.flowInput
    /**
     * Read once at construction, so later emissions of flowStateFlow are not seen here. A null
     * value gives null, but a non-null value that is not a Service makes the cast throw.
     */
    internal val service = acFlowRepository.flowStateFlow.value as Service?
    internal val flowName = acFlowRepository.selectedClinic.name

    /**
     * WhileSubscribed(2_000) keeps the upstream active for two seconds after the last collector
     * leaves, so a quick configuration change does not restart it. Loading is shown until the
     * first state arrives.
     */
    val clinicsState: StateFlow<UiState<Boolean>> = clinicAffiliatedFactory.state
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2_000),
            UiState.Loading
        )
    /**
     * Pages hold 10 clinics, and the next page is requested once the list scrolls within 4 items
     * of the loaded end.
     */
    @Suppress("UNCHECKED_CAST")
    val clinicsPagingFlow: Flow<PagingData<Clinic>> = PagerCreator.createPagerFlow(
        factory = clinicAffiliatedFactory,
        coroutineScope = viewModelScope,
        pageSize = 10,
        prefetchDistance = 4
    ) as Flow<PagingData<Clinic>> // the factory pages Clinic items

    /**
     * This is Compose state, so the UI recomposes when it changes. It stays null until a clinic is
     * chosen.
     */
    val selectedClinic = mutableStateOf<Clinic?>(null)

    // Persisted in the saved state so the open event is logged only once per screen
    private var isOpenEventLogged by Delegates.observable(
        savedStateHandle.get<Boolean>(KEY_IS_OPEN_EVENT_LOGGED) ?: false
    ) { _, _, newValue ->
        savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] = newValue
    }

    /**
     * The chosen clinic becomes the flow's clinic; the new selection also refreshes the list.
     */
    internal fun provideSelectedClinic(clinic: Clinic) {
        // The repository is updated before the local state, so anything reacting to selectedClinic
        // already sees the new clinic in the flow.
        acFlowRepository.setSelectedClinic(clinic)
        selectedClinic.value = clinic
    }

    /**
     * Runs after the property initializers above, so both clinic streams already exist when the
     * factory params are assigned.
     */
    init {
        val clinicId = flowInput.clinicId
        clinicAffiliatedFactory.params = GetAffiliatedParams(
            clinicId = clinicId,
            serviceId = service?.id
        )

        if (!isOpenEventLogged) {
            analyticsLogger.logEvent(
                PreBookingAnalytics(
                    buildMap {
                        put("flow", "booking")
                        put("eventaction", "open_branch_list")
                        put("eventlabel", clinicId.positiveOrNull)
                        put("clinic_id", clinicId.positiveOrNull)
                        // startFlow may be null, so the event map can carry a null value.
                        put("start_flow", acFlowRepository.analyticsParams.startFlow?.value)
                    }
                )
            )
            // Through the observable delegate, this assignment also writes true into the saved
            // state, so a recreated ViewModel skips the event.
            isOpenEventLogged = true
        }
    }
}
