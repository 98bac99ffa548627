/*
 * Binds a click callback to one conversation-history entry, giving the UI a no-argument handler.
 * On invoke it reads the conversation from the stored history model and passes it to onClick, then
 * returns Unit. All four variants behave identically.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel;
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;

public final class ConversationItemClickHandler implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function1 onClick;
    public final ConversationHistoryUiModel history;

    /**
     * Arguments come in the order callback, history entry, variant, which differs from the field
     * declaration order.
     */
    public ConversationItemClickHandler(Function1 onClick, ConversationHistoryUiModel history, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The conversation is read when the click happens, not at construction, so later
                // changes to the history's field are seen. A null history throws
                // NullPointerException here.
                final ConversationUiModel conversation = history.conversation;
                onClick.invoke(conversation);
                return Unit.INSTANCE;
            case 1:
                final ConversationUiModel conversation2 = history.conversation;
                onClick.invoke(conversation2);
                return Unit.INSTANCE;
            case 2:
                final ConversationUiModel conversation3 = history.conversation;
                onClick.invoke(conversation3);
                return Unit.INSTANCE;
            default:
                final ConversationUiModel conversation4 = history.conversation;
                onClick.invoke(conversation4);
                return Unit.INSTANCE;
        }
    }
}
