/*
 * Makes the active conversation card a thin view over shared state and a listener. The shown
 * conversation is read live from the conversations state that the history section also uses.
 * Clicks go straight to the screen's listener, so this class holds no state of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.ActiveConversationAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.ActiveConversationSectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationsStateImpl

/**
 * Reads the active conversation from the shared [conversationsState]; a click is handed to the
 * listener.
 */
@Stable
class ActiveConversationStateImpl(
    val conversationsState: ConversationsStateImpl,
    private val listener: ActiveConversationSectionListener,
    override val analytics: ActiveConversationAnalytics,
) : ActiveConversationState {

    /**
     * Computed on each read instead of stored, so it always follows what conversationsState holds
     * at that moment and cannot drift from the history section.
     */
    override val activeConversation: ConversationUiModel?
        get() = conversationsState.activeConversation

    /**
     * Only forwards the click; no analytics is sent from here.
     */
    override fun onConversationClick(conversation: ConversationUiModel) {
        listener.onConversationClick(conversation)
    }
}
