/*
 * Contract of the active conversation card: the conversation to show, its analytics, and the click
 * callback it inherits from ActiveConversationSectionListener, all behind one @Stable type that
 * the section can take as a single parameter.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.ActiveConversationAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.ActiveConversationSectionListener

/** The card of the conversation in progress on the plus screen. */
@Stable
interface ActiveConversationState : ActiveConversationSectionListener {
    /**
     * Nullable, so the section has to handle the case where there is no conversation in progress.
     */
    val activeConversation: ConversationUiModel?

    val analytics: ActiveConversationAnalytics
}
