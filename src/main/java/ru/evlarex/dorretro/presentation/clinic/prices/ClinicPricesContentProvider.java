/*
 * Lazily supplies one of three values to the clinic prices view model, chosen by type. Type 0
 * creates a paged flow over the prices factory, and type 1 a paged flow over the services factory.
 * Any other type converts the prices factory's paging state into LiveData for the content state.
 * The services factory's state is not read for the content state.
 */
package ru.evlarex.dorretro.presentation.clinic.prices;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

public final class ClinicPricesContentProvider implements Function0 {
    /**
     * 0 selects prices, 1 selects services, and any other value selects the content state.
     */
    public final int type;
    public final ClinicPricesViewModel viewModel;

    public ClinicPricesContentProvider(ClinicPricesViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    ClinicPricesViewModel viewModel = this.viewModel;
                    return PagerCreator.create(viewModel.pricesFactory, ViewModelKt.getViewModelScope(viewModel));
                }
            case 1:
                {
                    ClinicPricesViewModel viewModel = this.viewModel;
                    return PagerCreator.create(viewModel.servicesFactory, ViewModelKt.getViewModelScope(viewModel));
                }
            default:
                {
                    // Content state derived from the first page of prices
                    MutableStateFlow pagingState = this.viewModel.pricesFactory.pagingState;
                    return FlowLiveDataConversions.asLiveData(new ClinicPricesViewModel$contentState_delegate$lambda$2$$inlined$observeFirstPageAsContentState$default$1(pagingState));
                }
        }
    }
}
