package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.model.UiState

/**
 * Pager state that also keeps appointment UI data; pageCount is fixed per instance.
 */
@Stable
class SearchDetailsDoctorTransitiveState(
    override val pageCount: Int,
    isActive: Boolean,
    service: WorkplaceService?,
    initialAppointmentMode: UiState,
    initialPage: Int,
    initialPageOffsetFraction: Float,
) : PagerState(initialPage, initialPageOffsetFraction) {
    /**
     * isActive and service are read-only after construction; only uiState can be reassigned.
     */
    val isActive by mutableStateOf(value = isActive)
    val service by mutableStateOf(value = service)
    var uiState by mutableStateOf(value = initialAppointmentMode)

    companion object {
        // Positions in the saved list must match the restore indices; reordering either side
        // breaks the casts. Values must be saveable in a Bundle, so WorkplaceService and UiState
        // need to be Parcelable or Serializable. Restore resumes at the saved current page and
        // offset rather than the initial ones.
        val Saver =
            listSaver<SearchDetailsDoctorTransitiveState, Any?>(
                save = { state ->
                    listOf(
                        state.pageCount,
                        state.isActive,
                        state.service,
                        state.uiState,
                        state.currentPage,
                        state.currentPageOffsetFraction,
                    )
                },
                restore = { state ->
                    SearchDetailsDoctorTransitiveState(
                        pageCount = state[0] as Int,
                        isActive = state[1] as Boolean,
                        service = state[2] as WorkplaceService?,
                        initialAppointmentMode = state[3] as UiState,
                        initialPage = state[4] as Int,
                        initialPageOffsetFraction = state[5] as Float,
                    )
                },
            )
    }
}
