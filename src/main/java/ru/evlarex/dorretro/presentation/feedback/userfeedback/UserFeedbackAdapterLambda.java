/*
 * Builds, by kind, the parts of a screen that lists the user's feedback. Kinds 0 and 1 reload both
 * the paged responses and the feedback data held by the view model. Kind 2 creates a
 * PagingResponsesAdapter covering all responses and kind 3 a ResponseOffersSectionAdapter. Any
 * other kind builds a ConcatAdapter that joins the section adapter and the paging adapter.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.response.list.PagingResponsesAdapter;

public final class UserFeedbackAdapterLambda implements Function0 {
    public final int kind;
    public final UserFeedbackFragment fragment;

    public UserFeedbackAdapterLambda(UserFeedbackFragment userFeedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = userFeedbackFragment;
    }

    @Override
    public final Object invoke() {
        UserFeedbackFragment userFeedbackFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The paged list is loaded again together with the offers above it.
                userFeedbackFragment.getPagingAdapter().refresh();
                userFeedbackFragment.getViewModel().loadUserFeedback();
                return Unit.INSTANCE;
            // Kind 1 repeats kind 0's refresh-then-reload steps exactly.
            case 1:
                userFeedbackFragment.getPagingAdapter().refresh();
                userFeedbackFragment.getViewModel().loadUserFeedback();
                return Unit.INSTANCE;
            case 2:
                {
                    PagingResponsesAdapter.ResponseTo responseTo = PagingResponsesAdapter.ResponseTo.ALL;
                    // The fragment fills three constructor slots, so it must satisfy each of the
                    // parameter types PagingResponsesAdapter declares for them.
                    return new PagingResponsesAdapter(userFeedbackFragment, userFeedbackFragment, responseTo, userFeedbackFragment);
                }
            case 3:
                return new ResponseOffersSectionAdapter(userFeedbackFragment, userFeedbackFragment);
            default:
                {
                    // ConcatAdapter shows its adapters in array order, so the offers section sits
                    // above the paged responses. The section adapter is taken from the fragment's
                    // header holder via getValue.
                    RecyclerView.Adapter[] adapters = {(ResponseOffersSectionAdapter) userFeedbackFragment.getHeaderAdapterLazy().getValue(), userFeedbackFragment.getPagingAdapter()};
                    return new ConcatAdapter(adapters);
                }
        }
    }
}
