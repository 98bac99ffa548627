/*
 * No-argument action whose meaning depends on its variant. In variant 0, the owner is a
 * FeedbackChatFragment: the action first calls onAttachmentOpen on the view model's di field, then
 * opens the attachment given as the argument. Any other variant treats the owner as a
 * FeedbackChatViewModel and the argument as a String id, and returns the DAO's messages source for
 * that id instead of Unit.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment;

public final class ChatActionCallback implements Function0 {
    public final int variant;
    /**
     * Its runtime type must match the variant, or invoke throws ClassCastException.
     */
    public final Object owner;
    public final Object argument;

    public ChatActionCallback(int variant, Object owner, Object argument) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                FeedbackChatFragment feedbackChatFragment = (FeedbackChatFragment) this.owner;
                feedbackChatFragment.getViewModel().di.onAttachmentOpen();
                feedbackChatFragment.openAttachment((FeedbackMessageAttachment) this.argument);
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, this branch returns the DAO result directly, so a caller can
                // use it as a source factory.
                return ((FeedbackChatViewModel) this.owner).messagesDao.getMessagesSource((String) this.argument);
        }
    }
}
