package ru.evlarex.dorretro.presentation.promotions.list;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Id 0 gives the first page's state of the factory's pager, any other value that state as the
 * content state flow.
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
                // The first page's state is shared by every data source the factory creates.
                return (T) model.getPromotionsFactory().getState();
            }
            default: {
                PromotionListViewModel model = this.model;
                MutableStateFlow pagesState = model.getPromotionsFactory().getState();
                // The content state is built from the factory's first page state, so it follows
                // every page update.
                return (T) new PromotionListViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(
                                pagesState, model);
            }
        }
    }

    public PromotionListStateProvider(PromotionListViewModel promotionListViewModel, int i) {
        this.lambdaId = i;
        this.model = promotionListViewModel;
    }
}
