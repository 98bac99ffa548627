package ru.evlarex.dorretro.presentation.doctor

/**
 * Composite state holding the current tab page and its doctor sticky state.
 */
data class TabDoctorStickyState(
    val page: Int,
    val doctorStickyState: DoctorStickyState,
)
