/*
 * Copies each tooltip state change into the view model's viewStateFlow, replacing the previous
 * value.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.dorretro.core.ui.model.SimpleViewState
import ru.dorretro.core.ui.view.tooltip.TooltipStateListener

internal class AppointmentsTabTooltipStateListener(private val fragment: AppointmentsTabFragment) :
    TooltipStateListener {
    override fun onStateChanged(state: SimpleViewState) {
        fragment.viewModel.viewStateFlow.value = state
    }
}
