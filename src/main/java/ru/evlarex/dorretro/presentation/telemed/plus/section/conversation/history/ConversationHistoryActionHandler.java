package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistoryAnalytics;

/* Reports a conversation action to analytics, then forwards it to the state. */
public final class ConversationHistoryActionHandler implements Function0 {
    /**
     * 0 open, 1 repeat, 2 rate, any other value opens the conclusion.
     */
    public final int variant;
    public final ConversationHistoryState state;
    public final ConversationUiModel conversation;

    public ConversationHistoryActionHandler(ConversationHistoryState state, ConversationUiModel conversation, int variant) {
        this.variant = variant;
        this.state = state;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ConversationHistoryState state = this.state;
                    // Analytics is read from the state on every click and logged before the state
                    // action runs, so the event is recorded even if the action throws.
                    ConversationHistoryAnalytics analytics = state.getAnalytics();
                    ConversationUiModel conversation = this.conversation;
                    analytics.onConversationClick(conversation);
                    state.openConversation(conversation);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConversationHistoryState state = this.state;
                    ConversationHistoryAnalytics analytics = state.getAnalytics();
                    ConversationUiModel conversation = this.conversation;
                    analytics.onRepeatClick(conversation);
                    state.repeatConversation(conversation);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ConversationHistoryState state = this.state;
                    ConversationHistoryAnalytics analytics = state.getAnalytics();
                    ConversationUiModel conversation = this.conversation;
                    analytics.onRateClick(conversation);
                    state.rateConversation(conversation);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversationHistoryState state = this.state;
                    ConversationHistoryAnalytics analytics = state.getAnalytics();
                    ConversationUiModel conversation = this.conversation;
                    analytics.onConclusionClick(conversation);
                    state.openConclusion(conversation);
                    return Unit.INSTANCE;
                }
        }
    }
}
