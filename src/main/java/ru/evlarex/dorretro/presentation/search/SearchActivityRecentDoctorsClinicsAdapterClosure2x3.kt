/*
 * Starts the use case that removes recent doctors and clinics as a flow in viewModelScope; invoke
 * returns at once, and the work ends when that scope is cancelled.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

internal class SearchActivityRecentDoctorsClinicsAdapterClosure2x3(
    private val viewModel: SearchViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.removeRecentDoctorsClinicsUseCase(Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
