/*
 * Answers one of two yes/no questions about ConversationsStateImpl each time it is invoked.
 * Variant 0 reports whether an active conversation exists, and any other variant reports whether
 * the conversation list has items.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history;

import kotlin.jvm.functions.Function0;

public final class ConversationsStateCheck implements Function0 {
    public final int variant;
    public final ConversationsStateImpl state;

    public ConversationsStateCheck(ConversationsStateImpl state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return state.getActiveConversation() != null;
            default:
                return !state.getConversations().isEmpty();
        }
    }
}
