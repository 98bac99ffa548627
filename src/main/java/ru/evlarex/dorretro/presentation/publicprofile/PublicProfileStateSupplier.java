/*
 * Supplies one of two lazily created values of a public profile view model, chosen by the variant
 * given at construction. Variant 0 builds a pager over the view model's data source factory. Any
 * other variant merges that factory's content state flow with the user responses live data into
 * one LiveData.
 */
package ru.evlarex.dorretro.presentation.publicprofile;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt_ZipCombineInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

public final class PublicProfileStateSupplier implements Function0 {
    // Selects which lazily created value this instance supplies
    public final int variant;
    public final PublicProfileViewModel viewModel;

    public PublicProfileStateSupplier(PublicProfileViewModel publicProfileViewModel, int variant) {
        this.variant = variant;
        this.viewModel = publicProfileViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PublicProfileViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // A new pager is built on each invoke, and the view model scope bounds its work to
                // the view model's lifetime.
                return PagerCreator.createPager(viewModel.dataSourceFactory, ViewModelKt.getViewModelScope(viewModel));
            default:
                // Combines the paged content with the user responses into one content state
                MutableStateFlow pagingData = viewModel.dataSourceFactory.contentState;
                MutableLiveData userResponsesResult = viewModel.userResponsesResult;
                // The live data is turned into a flow so both sources can be combined, and the
                // combined flow is turned back into LiveData for observers.
                return FlowLiveDataConversions.asLiveData(new FlowKt_ZipCombineInlinedUnsafeFlowClosure(pagingData, FlowLiveDataConversions.asFlow(userResponsesResult), new PublicProfileViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(null, viewModel)));
        }
    }
}
