/*
 * Lazily supplies one of two values to the doctor search view model, chosen by the type given at
 * construction. Type 0 builds a paged flow from the clinic workplaces factory, scoped to the view
 * model. Any other type turns that same factory's paging state into LiveData for the content
 * state. Both branches read the same clinicWorkplacesFactory.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.utils.PagerCreator;

public final class SearchDetailsDoctorsContentProvider implements Function0 {
    public final int type;
    public final SearchDetailsDoctorsViewModel viewModel;

    public SearchDetailsDoctorsContentProvider(SearchDetailsDoctorsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    // Paged list of doctors
                    SearchDetailsDoctorsViewModel viewModel = this.viewModel;
                    // The view model's coroutine scope is handed to the pager creator, and that
                    // scope is cancelled when the view model is cleared.
                    return PagerCreator.create(viewModel.clinicWorkplacesFactory, ViewModelKt.getViewModelScope(viewModel));
                }
            default:
                {
                    // Content state derived from the first page
                    SearchDetailsDoctorsViewModel viewModel = this.viewModel;
                    // asLiveData collects the flow only while the LiveData has active observers.
                    // The collector is also given the view model itself.
                    MutableStateFlow pagingState = viewModel.clinicWorkplacesFactory.pagingState;
                    return FlowLiveDataConversions.asLiveData(new SearchDetailsDoctorsViewModel$contentState_delegate$lambda$2$$inlined$observeFirstPageAsContentState$default$1(pagingState,
                            viewModel));
                }
        }
    }
}
