package ru.evlarex.dorretro.presentation.search.details.clinics.model

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.dorretro.core.ui.model.TimerCountdown
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.TotalModel
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicTransitiveState
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.search.model.SortOptions
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * Holds Compose state, so writes to these properties trigger recomposition of the screens that
 * read them.
 */
class ClinicsSearchResultDataImpl(
    initialClinicSelectionModelsFlow: Flow<PagingData<ClinicsSelectionModel>>,
    val getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo) -> Flow<*>,
    val subscriptionBannerTimerFlow: Flow<TimerCountdown>,
    /** A card's favourite button: the view model toggles the clinic in the favourites. */
    val onFavoriteClick: (Clinic) -> Unit,
    ) : ClinicsSearchResultData {
    /**
     * Starts as Loading, so the first frame shows the spacer and progress rows.
     */
    var uiState by mutableStateOf<UiState<Boolean>>(UiState.Loading)
    // a separator goes before a clinic unless the previous item is the total
    val clinicSelectionModelsFlow: Flow<PagingData<ClinicsSelectionModel>> =
        initialClinicSelectionModelsFlow.map { pagingData ->
            pagingData.insertSeparators { before: ClinicsSelectionModel?, after: ClinicsSelectionModel? ->
                if (after is ClinicModel && (before is ClinicModel || before !is TotalModel)) SeparatorModel() else null
            }
        }
    /** The abandoned cards shown in the list's abandoned-cards block. */
    val clinicSelectionModels = mutableStateListOf<AbandonedCard>()
    var isLoading by mutableStateOf(value = false)

    /** A new event on each reload: the screen scrolls to the top and refreshes the list. */
    var reloadEvent by mutableStateOf<UiEvent<Unit>?>(null)

    /** The sort of the current filters; cards show distances when sorted by distance. */
    var sortOption by mutableStateOf<SortOptions?>(null)
    /**
     * Keyed by clinic id, so cards for the same clinic share a single favorite and expanded state.
     */
    internal val transitiveStates = mutableStateMapOf<Int?, SearchDetailsClinicTransitiveState>()

    fun getClinicState(clinic: Clinic): SearchDetailsClinicTransitiveState {
        val clinicId = clinic.clinicId
        // The state is created once, from the clinic's favourite flag at first access. Later
        // changes to clinic.favourite do not update it.
        return transitiveStates.getOrPut(
            key = clinicId,
            defaultValue = {
                SearchDetailsClinicTransitiveState(
                    clinic.favourite,
                    UiState.Loading,
                    isFavorite = clinic.favourite,
                )
            }
        )
    }

    /**
     * Only code in this module can change the selections. Each one starts as null, meaning nothing
     * is selected.
     */
    var selectedClinic: Clinic? by mutableStateOf(null)
        internal set
    var selectedTimeSlot: TimeSlot? by mutableStateOf(null)
        internal set
    var selectedPhone: Phone? by mutableStateOf(null)
        internal set
    val selectedPromotion = mutableStateOf<MorePointsPromoBanner?>(null)

    /** The names of the banners the user closed; the list no longer shows them. */
    val closedBanners = mutableStateListOf<BannerName?>()
}
