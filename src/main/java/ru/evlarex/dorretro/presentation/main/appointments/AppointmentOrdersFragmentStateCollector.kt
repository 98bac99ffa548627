/*
 * Shows each view state as the only item of the fragment's empty-space adapter, replacing the
 * previous one.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.dorretro.core.ui.model.SimpleViewState

internal class AppointmentOrdersFragmentStateCollector(private val fragment: AppointmentOrdersFragment) {

    fun collect(state: SimpleViewState) {
        with(fragment) {
            emptySpaceAdapter.submitList(listOf(state))
        }
    }
}
