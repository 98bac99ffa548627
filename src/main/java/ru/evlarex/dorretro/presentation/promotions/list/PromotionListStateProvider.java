package ru.evlarex.dorretro.presentation.promotions.list;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

/**
 * Id 0 builds the pager, any other value exposes the first page as content state LiveData.
 */
public final class PromotionListStateProvider implements Function0 {
    public final int lambdaId;
    public final PromotionListViewModel model;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0: {
                PromotionListViewModel model = this.model;
                // The pager lives in the view model scope and stops when the view model is
                // cleared.
                return PagerCreator.create(model.paginator, ViewModelKt.getViewModelScope(model));
            }
            default: {
                PromotionListViewModel model = this.model;
                MutableStateFlow pagesState = model.paginator.pagesState;
                // The LiveData is built from the paginator's pages state, so it follows every page
                // update.
                return FlowLiveDataConversions.asLiveData(
                        new PromotionListViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
                                pagesState, model));
            }
        }
    }

    public PromotionListStateProvider(PromotionListViewModel promotionListViewModel, int i) {
        this.lambdaId = i;
        this.model = promotionListViewModel;
    }
}
