package ru.evlarex.dorretro.presentation.promotions.list;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

/**
 * Id 0 gives the factory's pager flow, any other value the first page's state as content state
 * live data.
 */
public final class PromotionListStateProvider<T> implements Function0<T> {
    public final int lambdaId;
    public final PromotionListViewModel model;

    @Override // kotlin.jvm.functions.Function0
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.lambdaId) {
            case 0: {
                PromotionListViewModel model = this.model;
                // Scoped to the view model so paging work ends when the view model is cleared.
                return (T) PagerCreator.INSTANCE.createDefaultPagerFlow(model.getPromotionsFactory(), ViewModelKt.getViewModelScope(model));
            }
            default: {
                PromotionListViewModel model = this.model;
                MutableStateFlow pagesState = model.getPromotionsFactory().getState();
                // The content state is built from the factory's first page state, so it follows
                // every page update.
                return (T) FlowLiveDataConversions.asLiveData(new PromotionListViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
                                pagesState, model));
            }
        }
    }

    public PromotionListStateProvider(PromotionListViewModel promotionListViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.model = promotionListViewModel;
    }
}
