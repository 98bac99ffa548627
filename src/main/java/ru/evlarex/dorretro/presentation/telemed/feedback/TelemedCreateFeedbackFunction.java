/*
 * Hands out two lazily needed objects for the create-feedback screen, chosen by kind and built
 * from one untyped target. Callers must pair kind 0 with a TelemedCreateFeedbackFragment and every
 * other kind with a TelemedCreateFeedbackViewModel, because invoke casts target without checking.
 * A wrong pairing throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.analytics.models.events.ResponseAfterChatAnalytics;
import ru.evlarex.domain.telemed.model.ConversationRoleKtKt;
import ru.evlarex.dorretro.presentation.telemed.TelemedFeedbackListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

// Kind 0 resolves the feedback listener of the fragment; otherwise builds the chat feedback analytics event.
public final class TelemedCreateFeedbackFunction implements Function0 {
    public final int kind;
    /**
     * This target is either the fragment or the view model, depending on kind.
     */
    public final Object target;

    public TelemedCreateFeedbackFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TelemedCreateFeedbackFragment fragment = (TelemedCreateFeedbackFragment) this.target;
                // The class token makes the returned listener a TelemedFeedbackListener.
                return FragmentListenerUtils.requireListener(fragment, TelemedFeedbackListener.class);

            default:
                TelemedCreateFeedbackViewModel viewModel = (TelemedCreateFeedbackViewModel) this.target;
                // The map always has five keys: eventaction is start, chat_id is the view model's
                // uuid, chat_type is the key of the conversation role, and speciality_name and
                // doctor_id are null.
                return new Event(new ResponseAfterChatAnalytics(MapsKt.mapOf(new Pair("eventaction", "start"), new Pair("chat_id", viewModel.getUuid()), new Pair("speciality_name", null), new Pair("chat_type", ConversationRoleKtKt.toRoleKey(viewModel.getConversationRole())), new Pair("doctor_id", null))));
        }
    }
}
