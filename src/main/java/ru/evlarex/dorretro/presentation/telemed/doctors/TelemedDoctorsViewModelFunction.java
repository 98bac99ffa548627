/*
 * Provides three lazily needed values bound to one TelemedDoctorsViewModel: a refresh action, a
 * paging flow and a content-state LiveData. The refresh branch reads contentStateData to decide
 * whether to reload. The other two branches both draw on operatorsFactory, so the pager and the
 * combined content state observe the same source.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.paging.PagingDataSourceFactory;
import ru.evlarex.domain.utils.PagerCreator;
import ru.dorretro.core.ui.model.ContentState;

// One of several view-model callbacks, selected by kind.
public final class TelemedDoctorsViewModelFunction implements Function0 {
    /**
     * Kind 0 runs the refresh, 1 builds the pager flow, and any other value builds the combined
     * content state.
     */
    public final int kind;
    public final TelemedDoctorsViewModel viewModel;

    public TelemedDoctorsViewModelFunction(TelemedDoctorsViewModel telemedDoctorsViewModel, int i) {
        this.kind = i;
        this.viewModel = telemedDoctorsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TelemedDoctorsViewModel refreshingViewModel = this.viewModel;
                // Reload only when a load is not already running
                if (refreshingViewModel.contentStateData.getValue() != ContentState.LOADING) {
                    refreshingViewModel.reload();
                }
                // The refresh event is sent even when the reload was skipped, so every refresh
                // request produces an event.
                refreshingViewModel.sendEvent(TelemedDoctorsUiEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                TelemedDoctorsViewModel telemedDoctorsViewModel = this.viewModel;
                // The numbers 20 and 10 go to PagerCreator unchanged, and the pager runs in the
                // view model scope, so it is cancelled when the view model is cleared.
                return PagerCreator.createPagerFlow(telemedDoctorsViewModel.operatorsFactory, ViewModelKt.getViewModelScope(telemedDoctorsViewModel), 20, 10);

            default:
                TelemedDoctorsViewModel owner = this.viewModel;
                PagingDataSourceFactory factory = owner.operatorsFactory;
                MutableLiveData data = owner.contentStateData;
                MutableStateFlow state = factory.state;
                // The content-state LiveData is turned into a flow so that it can be combined with
                // the factory's StateFlow.
                Flow flow = FlowLiveDataConversions.asFlow(data);
                TelemedDoctorsViewModel$contentState_delegate$lambda$2$$inlined$mergeContentState$default$1 transform = new TelemedDoctorsViewModel$contentState_delegate$lambda$2$$inlined$mergeContentState$default$1(null, owner);
                // The combined flow runs the transform, which also holds the view model, on the
                // latest factory state and content state, and the merged result is exposed to
                // observers as LiveData.
                return FlowLiveDataConversions.asLiveData(new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(state, flow, transform));
        }
    }
}
