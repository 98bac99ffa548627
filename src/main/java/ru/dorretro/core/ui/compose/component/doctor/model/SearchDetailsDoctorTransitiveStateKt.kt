package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.model.UiState

/**
 * The card's pager and booking state, kept across recreation by [SearchDetailsDoctorTransitiveState.Saver]:
 * one page per workplace, [onlineType] marks the online card as active, [uiState] is the first
 * booking content (a content state holding no mode draws no booking block).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSearchDetailsDoctorTransitiveState(
    pageCount: Int,
    onlineType: Boolean,
    service: WorkplaceService?,
    uiState: UiState<AppointmentMode?>,
    initialPage: Int = 0,
): SearchDetailsDoctorTransitiveState = rememberSaveable(saver = SearchDetailsDoctorTransitiveState.Saver) {
    SearchDetailsDoctorTransitiveState(
        pageCount = pageCount,
        isActive = onlineType,
        service = service,
        initialAppointmentMode = uiState as UiState<AppointmentMode>,
        initialPage = initialPage,
        initialPageOffsetFraction = 0f,
    )
}
