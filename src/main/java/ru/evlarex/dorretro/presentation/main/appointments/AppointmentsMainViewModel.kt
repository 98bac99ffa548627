/*
 * Holds the start destination and initial tab that are fixed at construction.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.ViewModel

class AppointmentsMainViewModel(
    val startDestination: AppointmentsStartDestination,
    val initialTab: AppointmentsTab,
) : ViewModel()
