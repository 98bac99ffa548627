package ru.evlarex.dorretro.presentation.main.appointments

/**
 * What the toolbar of the orders page shows: its title and whether the filter button is visible.
 */
data class AppointmentToolbarState(
    val title: String? = null,
    val isFilterVisible: Boolean = false,
)
