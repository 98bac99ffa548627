/*
 * Both values come from the same faqFactory, so the FAQ pages and the screen's content state
 * observe one data source. The pager runs in the view model scope and stops when the view model is
 * cleared.
 */
package ru.evlarex.dorretro.presentation.telemed.faq;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

// Builds either the FAQ paging flow (kind 0) or the content state live data.
public final class FaqViewModelFunction implements Function0 {
    public final int kind;
    public final FaqViewModel viewModel;

    public FaqViewModelFunction(FaqViewModel faqViewModel, int i) {
        this.kind = i;
        this.viewModel = faqViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FaqViewModel faqViewModel = this.viewModel;
                // The numbers 20 and 10 are handed to PagerCreator exactly as the doctors list
                // does.
                Flow createPagerFlow = PagerCreator.createPagerFlow(faqViewModel.faqFactory, ViewModelKt.getViewModelScope(faqViewModel), 20, 10);
                // Every paging value the pager emits passes through a map step before it reaches
                // subscribers.
                return new FaqViewModel$faqFlow_delegate$lambda$1$$inlined$map$1(createPagerFlow);

            default:
                FaqViewModel faqViewModel2 = this.viewModel;
                MutableStateFlow state = faqViewModel2.faqFactory.state;
                // The factory's state flow and the view model are combined into one flow that
                // derives the content state, and asLiveData exposes it to observers.
                return FlowLiveDataConversions.asLiveData(new FaqViewModel$contentState_delegate$lambda$3$$inlined$observeFirstPageAsContentState$default$1(state, faqViewModel2));
        }
    }
}
