/*
 * Extends the Compose pager state of a doctor card with the card's own mutable values: an active
 * flag, the chosen workplace service, the appointment mode load state and a favourite override.
 * The page count comes from the constructor. The Saver keeps the page position and the first three
 * values across recreation. favoriteState is not saved, so after a restore it is null again and
 * the doctor's own flag counts.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.saveState
import ru.evlarex.domain.common.model.AppointmentMode

@Stable
class SearchDetailsDoctorTransitiveState(
    override val pageCount: Int,
    isActive: Boolean,
    service: WorkplaceService?,
    initialAppointmentMode: UiState<AppointmentMode>,
    initialPage: Int,
    initialPageOffsetFraction: Float,
) : PagerState(initialPage, initialPageOffsetFraction) {
    /**
     * isActive (the favourite mark), service and uiState are states that callers update.
     */
    val isActive = mutableStateOf(value = isActive)
    /**
     * Delegated, so reading service in composition subscribes to it; getSelectedService reads the
     * same value.
     */
    var service by mutableStateOf(value = service)
    val uiState = mutableStateOf(value = initialAppointmentMode)

    /**
     * The favourite flag set on this card after a favourite request; null until then, when the
     * doctor's own flag counts.
     */
    val favoriteState = mutableStateOf<Boolean?>(null)

    fun getSelectedService(): WorkplaceService? = service

    companion object {
        /**
         * Saves six values in a fixed order, which restore reads back by index and casts, so
         * adding or reordering a value must change both lists together. The appointment mode is
         * stored through saveState and rebuilt with UiState.fromSaved. The pager resumes at the
         * saved currentPage and currentPageOffsetFraction.
         */
        val Saver =
            listSaver<SearchDetailsDoctorTransitiveState, Any?>(
                save = { state ->
                    listOf(
                        state.pageCount,
                        state.isActive.value,
                        state.service,
                        state.uiState.value.saveState(),
                        state.currentPage,
                        state.currentPageOffsetFraction,
                    )
                },
                restore = { state ->
                    SearchDetailsDoctorTransitiveState(
                        pageCount = state[0] as Int,
                        isActive = state[1] as Boolean,
                        service = state[2] as WorkplaceService?,
                        initialAppointmentMode = UiState.fromSaved(state[3]),
                        initialPage = state[4] as Int,
                        initialPageOffsetFraction = state[5] as Float,
                    )
                },
            )
    }
}
