/*
 * Lazily builds one of two values for the clinic promotions view model, chosen by type. Type 0
 * creates the default pager flow from the promotions factory within the view model's scope. Any
 * other type wraps that factory's state flow as LiveData for the content state.
 */
package ru.evlarex.dorretro.presentation.clinic.promotions;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

public final class ClinicPromotionsContentProvider implements Function0 {
    public final int type;
    public final ClinicPromotionsViewModel viewModel;

    public ClinicPromotionsContentProvider(ClinicPromotionsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    ClinicPromotionsViewModel viewModel = this.viewModel;
                    // Both branches fetch the promotions factory through its getter, so each uses
                    // whatever factory the view model returns at call time.
                    return PagerCreator.INSTANCE.createDefaultPagerFlow(viewModel.getPromotionsFactory(), ViewModelKt.getViewModelScope(viewModel));
                }
            default:
                {
                    // Content state derived from the first page of promotions
                    MutableStateFlow pagingState = this.viewModel.getPromotionsFactory().getState();
                    return FlowLiveDataConversions.asLiveData(new ClinicPromotionsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1(pagingState));
                }
        }
    }
}
