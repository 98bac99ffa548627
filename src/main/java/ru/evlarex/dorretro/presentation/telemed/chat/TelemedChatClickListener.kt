/*
 * Handles taps on the chat screen, with the action number given at construction picking the
 * branch. 0 ends the conversation, 1 navigates to the open conversation screen, 2 goes back, 3
 * handles a header doctor click, 4 requests a keyboard hide, 5 clears the reply target, and any
 * other value launches a delayed block. Each branch reads its state from fragment.viewModel at
 * click time. Branches 0 and 3 send an analytics event before acting.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.dorretro.core.ui.extensions.navigateSafely
import kotlin.time.Duration.Companion.milliseconds

/**
 * Click handlers of the chat screen; [action] selects which one this instance runs.
 */
class TelemedChatClickListener(
	val fragment: TelemedChatFragment,
	val action: Int
) : View.OnClickListener {

	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				val viewModel = fragment.viewModel

				val chatUuid = viewModel.chatUuid
				// The finish event is tracked before the blank check, so it is recorded even when
				// there is no chat uuid and nothing is ended. Missing operator fields go into the
				// map as null values.
				viewModel.analyticsDelegate.track(
					SubscriptionChatAnalytics(
						mapOf(
							"eventaction" to "finish",
							"chat_id" to chatUuid,
							"speciality_name" to viewModel.operator?.speciality?.name,
							"chat_type" to viewModel.operator?.role.toRoleKey(),
							"navigator_subsection" to viewModel.navigatorSubsection
						)
					)
				)
				// endConversation is called only with a non-blank uuid. Its flow runs in
				// viewModelScope, so it keeps going if the fragment's view is destroyed.
				if (chatUuid.isNotBlank()) {
					viewModel.endConversation(chatUuid)
						.onStart(TelemedChatViewModelOnEndConversationClickedClosure(viewModel))
						.onEach(TelemedChatViewModelOnEndConversationClickedClosure2(viewModel, chatUuid))
						.launchIn(viewModel.viewModelScope)
				}
			}
			1 -> {
				val uuid = fragment.viewModel.chatUuid
				val hasOperator = fragment.viewModel.operator != null
				val hasSymptomator = fragment.viewModel.symptomatorProfile.value
				// The navigation arguments are the current uuid, whether an operator is set, and
				// the current symptomatorProfile value, all read at the moment of the click.
				val action = TelemedChatFragmentDirections.actionChatToOpenConversation(
					uuid,
					hasOperator,
					hasSymptomator
				)
				fragment.findNavController().navigateSafely(action)
			}
			2 -> {
				fragment.navigateBack()
			}
			3 -> {
				// Both returns exit silently. With no operator, a non-DOCTOR role, or a doctor
				// with a null id, the click does nothing and tracks nothing.
				val operator = fragment.viewModel.operator ?: return
				val doctorId = (if (operator.role == ConversationRole.DOCTOR) operator.id else null) ?: return
				val viewModel = fragment.viewModel

				val chatUuid = viewModel.chatUuid
				// Sends the same keys as the finish event, plus an eventlabel of header and the
				// doctor id.
				viewModel.analyticsDelegate.track(
					SubscriptionChatAnalytics(
						mapOf(
							"eventaction" to "doctor_click",
							"eventlabel" to "header",
							"chat_id" to chatUuid,
							"speciality_name" to viewModel.operator?.speciality?.name,
							"chat_type" to viewModel.operator?.role.toRoleKey(),
							"navigator_subsection" to viewModel.navigatorSubsection,
							"doctor_id" to doctorId
						)
					)
				)
				// The block gets 200 ms, the fragment and the doctor id. It runs in
				// lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
				fragment.lifecycleScope.launch(
					block = TelemedChatFragmentInitViewLambdaLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure39x31x30x1(
						fragment,
						200.milliseconds,
						fragment,
						doctorId
					)
				)
			}
			4 -> {
				// The flag is set on the view model before the delayed block starts, so the
				// request stays recorded even if that coroutine is cancelled.
				fragment.viewModel.keyboardHideRequested = true
				fragment.lifecycleScope.launch(
					block = TelemedChatFragmentInitViewLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure39x32x1(
						fragment,
						200.milliseconds,
						fragment
					)
				)
			}
			5 -> {
				// Passing null clears the reply target.
				fragment.viewModel.setReplyTo(null)
			}
			else -> {
				// Negative values and values above 5 end here. They get the same 200 ms delay and
				// the fragment, but no other argument.
				fragment.lifecycleScope.launch(
					block = TelemedChatFragmentSetObserversInvokeSuspendLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure1x12x3x2x1(
						fragment,
						200.milliseconds,
						fragment
					)
				)
			}
		}
	}

}
