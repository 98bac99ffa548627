/*
 * Supplies two parts of the user feedback view model, chosen by kind. Kind 0 makes a pager from
 * the model's data source factory within the view model's scope. Any other kind combines the
 * factory's state flow with the content LiveData, read as a flow, through a merge step bound to
 * the model. It then passes the combined flow to FlowLiveDataConversions.b.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.paging.PagingDataSourceFactory;
import ru.evlarex.domain.utils.PagerCreator;

public final class UserFeedbackPagerLambda implements Function0 {
    public final int kind;
    public final UserFeedbackViewModel model;

    public UserFeedbackPagerLambda(UserFeedbackViewModel userFeedbackViewModel, int kind) {
        this.kind = kind;
        this.model = userFeedbackViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    UserFeedbackViewModel userFeedbackViewModel = this.model;
                    // viewModelScope is cancelled when the view model is cleared, which bounds the
                    // scope given to PagerCreator.
                    return PagerCreator.create(userFeedbackViewModel.dataSourceFactory, ViewModelKt.getViewModelScope(userFeedbackViewModel));
                }
            default:
                {
                    UserFeedbackViewModel userFeedbackViewModel = this.model;
                    PagingDataSourceFactory dataSourceFactory = userFeedbackViewModel.dataSourceFactory;
                    MutableLiveData liveData = userFeedbackViewModel.contentLiveData;
                    // The state flow comes from the same factory that kind 0 builds its pager
                    // from.
                    MutableStateFlow state = dataSourceFactory.state;
                    Flow flow = FlowLiveDataConversions.asFlow(liveData);
                    UserFeedbackViewModel$commonContentState_delegate$lambda$2$$inlined$mergeContentState$default$1 merge = new UserFeedbackViewModel$commonContentState_delegate$lambda$2$$inlined$mergeContentState$default$1(null,
                            userFeedbackViewModel);
                    // combine emits once both sources have a value and again whenever either
                    // emits, each time through the merge step.
                    return FlowLiveDataConversions.b(new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(state, flow, merge));
                }
        }
    }
}
