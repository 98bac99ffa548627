/*
 * Turns each TelemedChatEvent into a UI action on the fragment: refreshing chat events, marking
 * messages viewed, closing the activity, navigating, scrolling, or showing toasts and slide
 * messages. The body runs inside with(fragment), so binding, viewModel and the navigation calls
 * all belong to the fragment. The model field is used only to look up a string resource. Scrolling
 * and the first express-rating path run in coroutines they launch, so invoke returns before that
 * work finishes.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.R as RStrings
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingParams
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.view.slide.SlideMessage

internal class TelemedChatFragmentSetObserversClosure1x9(
    private val fragment: TelemedChatFragment,
    private val model: TelemedChatViewModel,
) : suspend (TelemedChatEvent) -> Unit {
    override suspend fun invoke(event: TelemedChatEvent) {
        with(fragment) {
            when (event) {
                TelemedChatEvent.ChatEventsRefresh -> chatRefresher.refresh()
                TelemedChatEvent.CheckViewedMessages -> markMessagesViewed()
                // activity is null once the fragment is detached, and then this event does
                // nothing.
                TelemedChatEvent.EndConversation -> activity?.finish()
                TelemedChatEvent.EnterUserName -> findNavController().navigateSafely(
                    directions = TelemedChatFragmentDirections.actionChatToEnterProfileName(),
                )
                is TelemedChatEvent.ToastMessage -> activity?.showToast(message = event.message)
                TelemedChatEvent.ScrollToBottom -> {
                    // Without a LinearLayoutManager the whole invoke returns and the event is
                    // dropped.
                    val layoutManager = binding.chatList.layoutManager as? LinearLayoutManager ?: return
                    // The scroll runs in a coroutine tied to the view lifecycle owner, not inline
                    // in invoke.
                    viewLifecycleOwner.launchWhen(Lifecycle.State.RESUMED) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val scrollOffset = 15
                        // Position 0 is treated as the bottom here. A last visible position of 20
                        // (above 15) gets a smooth scroll, shows the scroll button and resets the
                        // unread count to 0. A position of 15 or less jumps straight to 0.
                        if (lastVisibleItemPosition > scrollOffset) {
                            binding.chatList.smoothScrollToPosition(0)
                            viewModel.showScrollButton.value = true
                            viewModel.unreadCount.intValue = 0
                        } else {
                            binding.chatList.scrollToPosition(0)
                        }
                        // Lets the scroll settle for 500 ms before the messages are checked as
                        // viewed.
                        delay(500)
                        markMessagesViewed()
                    }
                }
                // This coroutine runs in the fragment's lifecycleScope, which can outlive the
                // view, unlike the view-owner scope used for scrolling.
                TelemedChatEvent.ShowExpressRating -> lifecycleScope.launch {
                    KeyboardUtils.hideKeyboard(binding.editMessage)
                    // Gives the keyboard 200 ms to close before the rating screen opens.
                    delay(200.milliseconds)
                    // Specialty and role are both null when there is no current operator.
                    val args = ExpressRatingParams(
                        chatUuid = viewModel.chatUuid,
                        doctorSpecialty = viewModel.currentOperator()?.speciality?.name,
                        doctorRole = viewModel.currentOperator()?.role,
                        conversationSubject = viewModel.conversationSubject,
                    )
                    findNavController().navigateSafely(
                        directions = TelemedChatFragmentDirections.actionChatToExpressRating(params = args),
                    )
                }
                // There is no UI action for this event in this handler.
                TelemedChatEvent.UserMessageRetrieved -> Unit
                TelemedChatEvent.UploadedToMedDocMessage -> {
                    val text = model.getStringRes(RStrings.string.chat_uploaded_to_med_doc_status_text)
                    showSlideMessage(
                        anchor = binding.anchor,
                        text = text,
                        gravity = SlideMessage.SlideMessageGravity.TOP,
                        deltaY = 92,
                    )
                }
                // Builds the same parameters as ShowExpressRating but navigates at once to the
                // variants screen, without hiding the keyboard or waiting.
                TelemedChatEvent.ExpressRatingVariants -> {
                    val args = ExpressRatingParams(
                        chatUuid = viewModel.chatUuid,
                        doctorSpecialty = viewModel.currentOperator()?.speciality?.name,
                        doctorRole = viewModel.currentOperator()?.role,
                        conversationSubject = viewModel.conversationSubject,
                    )
                    findNavController().navigateSafely(
                        directions = TelemedChatFragmentDirections.actionChatToExpressRatingVariants(
                            params = args,
                        ),
                    )
                }
            }
        }
    }
}
