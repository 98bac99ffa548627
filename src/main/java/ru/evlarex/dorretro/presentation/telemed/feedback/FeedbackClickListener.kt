/*
 * Handles clicks for the create-feedback and congratulations screens, with the action chosen by
 * the type code. Each branch casts the fragment to the class it expects, so a type paired with the
 * wrong fragment throws ClassCastException. Type 0 checks the rating and comment, then starts the
 * send flow in the view model's scope. A sending flag keeps a second tap from starting another
 * request while one is running. Type 1 closes the create screen. Any other type either moves on to
 * the referral suggestion or closes the congratulations screen.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.TelemedConsultationRating
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.navigateSafely

// type: 0 - send feedback, 1 - close create feedback screen, other - congratulations screen action
class FeedbackClickListener(
    private val type: Int,
    private val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val viewModel = (fragment as TelemedCreateFeedbackFragment).viewModel
                // Only a rating above zero counts as chosen. For example, a rating of 0 posts the
                // select-rating warning through errorEvent.
                val isRatingValid = viewModel.rating > 0
                if (!isRatingValid) {
                    viewModel.errorEvent.value = Event(viewModel.getStringRes(R.string.select_rating_warning))
                }
                // The comment is validated whatever the rating result, so its check runs on every
                // tap.
                val isCommentTextValid = viewModel.commentState.validate()
                // The && chain short-circuits, so the sending flag is set only after both checks
                // pass. compareAndSet(false, true) fails while a send is in flight, which makes
                // repeated taps do nothing.
                if (isRatingValid && isCommentTextValid && viewModel.sending.compareAndSet(false, true)) {
                    val feedback = viewModel.commentState.text.value.let {
                        // The rating is converted to Float for the payload: 4 becomes 4.0f.
                        TelemedConsultationRating.Feedback(viewModel.rating.toFloat(), it)
                    }
                    val payload = ConversationResponsePayload(
                        uuid = viewModel.uuid,
                        ratingData = feedback
                    )
                    // The flow does no work until launchIn, and it runs in viewModelScope, so it
                    // is cancelled when the view model is cleared.
                    viewModel.sendConversationResponseUseCase(payload)
                        .onStart(TelemedCreateFeedbackViewModelSendResponseClosure(viewModel))
                        .onEach(TelemedCreateFeedbackViewModelSendResponseClosure2(viewModel))
                        .onCompletion(TelemedCreateFeedbackViewModelSendResponseClosure3(viewModel))
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> {
                (fragment as TelemedCreateFeedbackFragment).run {
                    // popBackStack returns false when there is no entry to pop. In that case the
                    // host activity is finished, and nothing happens if the fragment is detached.
                    if (!findNavController().popBackStack()) activity?.finish()
                }
            }
            else -> {
                (fragment as TelemedFeedbackCongratulationsFragment).run {
                    if (viewModel.referralSuggestEligible) {
                        // The launch is not awaited, so navigation below proceeds immediately.
                        viewModel.viewModelScope.launch(
                            block = TelemedFeedbackCongratulationsViewModelSetReferralSuggestShownClosure(viewModel)
                        )
                        findNavController().navigateSafely(
                            TelemedFeedbackCongratulationsFragmentDirections.actionFeedbackCongratulationsToSuggestReferralProgram(
                                StartFlow.AFTER_RESPONSE
                            )
                        )
                    } else if (!findNavController().popBackStack()) {
                        // The activity is finished only when eligibility is false and the back
                        // stack had nothing to pop.
                        activity?.finish()
                    }
                }
            }
        }
    }
}
