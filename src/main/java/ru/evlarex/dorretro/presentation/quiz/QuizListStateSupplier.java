/*
 * Supplies one of two lazily created values of a quiz list view model, picked by the variant given
 * at construction. Variant 0 builds a pager over the view model's data source factory in the view
 * model's coroutine scope. Any other variant wraps the factory's content state flow in a closure
 * and exposes the result as LiveData.
 */
package ru.evlarex.dorretro.presentation.quiz;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

public final class QuizListStateSupplier implements Function0 {
    // Selects which lazily created value this instance supplies
    public final int variant;
    public final QuizListViewModel viewModel;

    public QuizListStateSupplier(QuizListViewModel quizListViewModel, int variant) {
        this.variant = variant;
        this.viewModel = quizListViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        QuizListViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return PagerCreator.createPager(viewModel.dataSourceFactory, ViewModelKt.getViewModelScope(viewModel));
            default:
                MutableStateFlow contentState = viewModel.dataSourceFactory.contentState;
                // The closure takes both the content state and the view model, so the derived
                // LiveData can use view model data alongside the paged content.
                return FlowLiveDataConversions.asLiveData(new QuizListViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure2x1(contentState, viewModel));
        }
    }
}
