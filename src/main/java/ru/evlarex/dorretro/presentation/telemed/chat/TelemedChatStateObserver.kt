/*
 * Applies chat state values to the fragment's views. The action number chosen at construction
 * decides how the untyped value is cast and which views change. Branches 2, 3 and the last branch
 * take a nullable tuple and return without changing any view when it is null. Branch 4 ignores its
 * value: it cancels a pending reply or navigates back. The view branches use binding!!, so values
 * must arrive only while the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.ImageLoadingUtils

/**
 * Observers of the chat screen state; [action] selects which one this instance runs.
 */
class TelemedChatStateObserver(
	val fragment: TelemedChatFragment,
	val action: Int
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		when (action) {
			0 -> {
				val state = value as CombinedLoadStates
				fragment.paginationAdapter.value.bindLoadState(state.c)
			}
			1 -> {
				val state = value as ContentState
				fragment.binding!!.apply {
					// isInvisible keeps the list and the empty text in the layout while hidden.
					// isVisible set to false removes the error view and the progress from the
					// layout.
					recyclerEvents.isInvisible = !state.isContent()
					textEmpty.isInvisible = !state.isEmpty()
					errorView.isVisible = state.isError()
					progress.isVisible = state.isLoading()
				}
			}
			2 -> {
				val (showState, operatorState, replyInfo) = value as Triple<Boolean, ContentState, ReplyMessageInfo>? ?: return
				// The input shows only when showState is true and the operator state is content or
				// empty. For example, true with a loading operator state hides it.
				val show = showState && operatorState.isContentOrEmpty()
				fragment.binding!!.apply {
					inputLayout.isVisible = show
					// A Reply value also hides the divider, even when the input is visible.
					viewDivider.isVisible = show && replyInfo !is ReplyMessageInfo.Reply
				}
			}
			3 -> {
				val (chatState, isOperator, showActions) = value as Triple<ContentState, Boolean, Boolean>? ?: return
				// The end-chat text shows only for an operator chat in content or empty state with
				// no action in progress. While showActions is true, the progress is shown instead.
				val show = chatState.isContentOrEmpty() && isOperator && !showActions
				fragment.binding!!.apply {
					toolbar.textEndChat.isInvisible = !show
					toolbar.progressEnding.isVisible = showActions
				}
			}
			4 -> {
				// A pending reply is cancelled first, so one back press cancels the reply and a
				// second one leaves the screen.
				if (fragment.viewModel.pendingReply != null) fragment.viewModel.cancelReply() else fragment.navigateBack()
			}
			5 -> {
				val replyInfo = value as ReplyMessageInfo
				fragment.binding!!.replyView.setReply(replyInfo)
			}
			else -> {
				val (operatorData, status) = value as Pair<OperatorInfo, OperatorStatus>? ?: return
				val operator = operatorData as? OperatorInfo.Operator
				fragment.binding!!.toolbar.apply {
					ImageLoadingUtils.loadImageFromUrl(operator?.avatar, imgOperator)
					groupDefaultOperator.isInvisible = operatorData is OperatorInfo.Operator
					// With no Operator, operator?.role is null, so the background is hidden, the
					// same as for any role other than DOCTOR.
					viewOperatorBackground.isInvisible = operator?.role != ConversationRole.DOCTOR
					val isOnline = status == OperatorStatus.ONLINE
					// Both action buttons follow the same rules: disabled unless ONLINE, and
					// hidden with no Operator or with NO_INFO. An Operator with any other status
					// shows them disabled.
					val isHidden = operatorData !is OperatorInfo.Operator || status == OperatorStatus.NO_INFO
					actionButton.isEnabled = isOnline
					actionButton.isInvisible = isHidden
					secondActionButton.isEnabled = isOnline
					secondActionButton.isInvisible = isHidden
					operatorName.text = operator?.name
					val speciality = operator?.speciality?.name
					operatorSpeciality.text = speciality
					// The speciality line is hidden when the name is null or empty.
					operatorSpeciality.isVisible = !speciality.isNullOrEmpty()
					fragment.binding!!.toolbar.groupOperator.isInvisible = operatorData !is OperatorInfo.Operator
				}
			}
		}
	}

}
