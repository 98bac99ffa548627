/*
 * Renders the open-chat controls from a status and subscription pair: the open button's visibility
 * and enabled state, plus the action, hint and footer adapters, each set to zero or one items.
 * Every branch also clears the adapters it does not fill, so content left from an earlier status
 * disappears. Loading state comes from the view model and the navigation input from
 * savedStateHandle. The renew-subscription branch also starts a logging flow once, guarded by
 * renewCardLogged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.ConversationOpeningStatus
import ru.evlarex.domain.telemed.model.ConversationOpeningStatusInfo

internal class TelemedChatFragmentSetObserversClosure1x20(
    private val fragment: TelemedChatFragment,
) : suspend (Pair<ConversationOpeningStatusInfo, ExtendedSubscription?>) -> Unit {
    override suspend fun invoke(
        value: Pair<ConversationOpeningStatusInfo, ExtendedSubscription?>,
    ) {
        with(fragment) {
            val chatInfo = value.first
            val subscription = value.second
            val status = chatInfo.status

            // This is a snapshot, so the branches below see isLoading only as it stands when the
            // pair arrives.
            val isLoading = viewModel.isLoading.value

            // The !! throws if no TelemedChatInput is stored under key_input, so this callback
            // needs the fragment to have been opened with that input.
            val input = viewModel.savedStateHandle.get<TelemedChatInput>("key_input")!!
            // Only an ExistedChat input can mark the chat as opened from a child conversation; any
            // other input counts as false.
            val isOpenedFromChild = (input as? TelemedChatInput.ExistedChat)?.isOpenedFromChildConversation == true

            val statusToShowButton = setOf(
                ConversationOpeningStatus.CAN_BE_OPENED,
                ConversationOpeningStatus.CAN_BE_OPENED_EXTENDED,
                ConversationOpeningStatus.ACTIVE_CONVERSATION_EXISTS,
            )
            when {
                status in statusToShowButton -> {
                    // The button appears for these three statuses, but stays hidden while loading
                    // or when the chat was opened from a child conversation.
                    binding.btnOpenChat.isVisible = !isLoading && !isOpenedFromChild
                    // ACTIVE_CONVERSATION_EXISTS shows the button disabled, while both
                    // CAN_BE_OPENED statuses enable it.
                    binding.btnOpenChat.isEnabled =
                        status in setOf(ConversationOpeningStatus.CAN_BE_OPENED, ConversationOpeningStatus.CAN_BE_OPENED_EXTENDED)

                    // The status text becomes an action item only for CAN_BE_OPENED_EXTENDED with
                    // an active subscription; for example, CAN_BE_OPENED with an active
                    // subscription still gets an empty list.
                    if (isLoading.not() &&
                        isOpenedFromChild.not() &&
                        subscription?.isActive() == true &&
                        status == ConversationOpeningStatus.CAN_BE_OPENED_EXTENDED
                    ) {
                        actionAdapter.submitList(listOf(chatInfo.text))
                    } else {
                        actionAdapter.submitList(emptyList())
                    }
                    hintAdapter.submitList(emptyList())
                    footerAdapter.submitList(emptyList())
                }

                status == ConversationOpeningStatus.OUTDATED -> {
                    actionAdapter.submitList(emptyList())
                    binding.btnOpenChat.isVisible = false
                    // The status text is shown as a hint only when it is not blank and nothing is
                    // loading.
                    hintAdapter.submitList(
                        if (!isLoading && chatInfo.text.isNotBlank()) {
                            listOf(chatInfo.text)
                        } else {
                            emptyList()
                        },
                    )
                    footerAdapter.submitList(emptyList())
                }

                status == ConversationOpeningStatus.CAN_BE_OPENED_WITH_BUYING_EXTENDED_SUBSCRIPTION -> {
                    actionAdapter.submitList(emptyList())
                    binding.btnOpenChat.isVisible = false
                    hintAdapter.submitList(
                        if (!isLoading && chatInfo.text.isNotBlank()) {
                            listOf(chatInfo.text)
                        } else {
                            emptyList()
                        },
                    )
                    // A single Unit item lets the footer adapter render one card, which is dropped
                    // while loading.
                    footerAdapter.submitList(if (!isLoading) listOf(Unit) else emptyList())
                    // The renew card is logged only once, after the chat id becomes known
                    if (!viewModel.renewCardLogged) {
                        // The flag is set before the flow starts, so later emissions that reach
                        // this branch do not launch a second collector.
                        viewModel.renewCardLogged = true
                        // Waits for the first non-null chat id and logs it through the closure,
                        // then take(1) ends the collection; because it runs in viewModelScope, it
                        // can outlive this view.
                        viewModel.chatIdFlow
                            .filterNotNull()
                            .onEach(TelemedChatViewModelLogExtendedRenewCardShownClosure(viewModel))
                            .take(1)
                            .launchIn(viewModel.viewModelScope)
                    }
                }

                else -> {
                    // Any other status hides the button and empties all three adapters.
                    binding.btnOpenChat.isVisible = false
                    actionAdapter.submitList(emptyList())
                    hintAdapter.submitList(emptyList())
                    footerAdapter.submitList(emptyList())
                }
            }
        }
    }
}
