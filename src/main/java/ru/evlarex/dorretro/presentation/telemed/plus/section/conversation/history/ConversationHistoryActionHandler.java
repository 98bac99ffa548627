/*
 * Turns one conversation card gesture into a call on ConversationHistoryState for the captured
 * conversation. The variant picks the call: 0 goes to onConversationClick, 1 goes to
 * onConversationRepeat, and 2 and every other value go to onConversationDetails. Instances hold
 * only their three final fields, so one can be built per card and action.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;

/* Forwards a conversation card action to the state. */
public final class ConversationHistoryActionHandler implements Function0<Unit> {
    public final int variant;
    public final ConversationHistoryState state;
    public final ConversationUiModel conversation;

    public ConversationHistoryActionHandler(ConversationHistoryState state, ConversationUiModel conversation, int variant) {
        this.variant = variant;
        this.state = state;
        this.conversation = conversation;
    }

    @Override
    public final Unit invoke() {
        // Only selectors 0 and 1 have distinct targets. Selector 2 and the default share
        // onConversationDetails, so a new action needs its own case placed before default.
        switch (variant) {
            case 0:
                {
                    ConversationHistoryState state = this.state;
                    // The listener behind the state logs the opened conversation itself.
                    ConversationUiModel conversation = this.conversation;
                    state.onConversationClick(conversation);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConversationHistoryState state = this.state;
                    ConversationUiModel conversation = this.conversation;
                    // onConversationRepeat receives the same model as the click path, and no check
                    // on the conversation is made here.
                    state.onConversationRepeat(conversation);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ConversationHistoryState state = this.state;
                    // Rating is done in the conversation itself, which the details open.
                    ConversationUiModel conversation = this.conversation;
                    state.onConversationDetails(conversation);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversationHistoryState state = this.state;
                    // The conclusion is shown in the conversation's details.
                    ConversationUiModel conversation = this.conversation;
                    state.onConversationDetails(conversation);
                    return Unit.INSTANCE;
                }
        }
    }
}
