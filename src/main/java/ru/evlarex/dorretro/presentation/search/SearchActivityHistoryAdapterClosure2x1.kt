/*
 * Callback with no arguments that, when invoked, launches a closure as a coroutine in the view
 * model's scope.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchActivityHistoryAdapterClosure2x1(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = SearchViewModelClearSearchHistoryClosure(viewModel))
    }
}
