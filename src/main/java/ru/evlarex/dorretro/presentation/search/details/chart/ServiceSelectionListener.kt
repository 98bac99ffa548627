/*
 * Switches the chart when a nested service is picked in the bottom sheet. Picking the service the
 * initial chart was built for restores that chart at once. Picking any other service loads a new
 * chart into the view model's state. Each early step returns silently when the result, source
 * type, content state or its data is missing.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.dorretro.core.ui.model.UiState

internal class ServiceSelectionListener(private val activity: PricesChartActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val service = BundleCompat.getParcelable(
            result,
            "ChooseNestedServiceBottomSheet_RESULT_KEY",
            ChooseNestedServiceBottomSheetResult::class.java,
        )?.service ?: return
        val viewModel = activity.viewModel
        val input = viewModel.input
        val searchParam = input.searchResult.sourceType ?: return
        // A selection made while the state is Loading or Error is ignored.
        val currentState = viewModel.state as? UiState.Content<PricesChartData> ?: return
        val data = currentState.data ?: return
        val currentServiceId = input.data.requestParam.entityId
        val newServiceId = service.id
        if (newServiceId == currentServiceId) {
            // The initial chart already belongs to this service
            viewModel.updateState(UiState.Content(data.copy(currentService = service, pricesChart = input.data)))
        } else {
            // Returns without loading when no chart parameters can be built for this search.
            val param = GetListingPricesChartParam.fromSearchParams(
                searchParam,
                input.searchResult.params,
                newServiceId,
            ) ?: return

            // Cancels an earlier load so a slower response cannot overwrite the chart of the newer
            // choice.
            viewModel.serviceJob?.cancel()
            viewModel.serviceJob = viewModel.getListingPricesChartUseCase(param)
                .onStart {
                    // The data captured above is reused later, so the services list survives this
                    // Loading state.
                    viewModel.updateState(UiState.Loading)
                }
                .onEach { result ->
                    result
                        .onSuccess { chart ->
                            viewModel.updateState(UiState.Content(data.copy(currentService = service, pricesChart = chart)))
                        }
                    // A failure replaces the chart with an Error state that carries the exception.
                    result.exceptionOrNull()?.let {
                        viewModel.updateState(UiState.Error(it))
                    }
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
