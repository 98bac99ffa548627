/*
 * Retry-or-remove action for a local image event in the feedback chat. Variant 0 resends it
 * through the fragment's view model, using the image's local id and file URI. Any other variant
 * deletes the event.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.feedback.model.FeedbackChatEvent;

public final class LocalImageAction implements Function0 {
    public final int variant;
    public final FeedbackChatFragment fragment;
    public final FeedbackChatEvent.LocalImage image;

    public LocalImageAction(FeedbackChatFragment fragment, FeedbackChatEvent.LocalImage image, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public Object invoke() {
        // This mirrors LocalFileAction. Resend reads image.localId and image.fileUri, and deletion
        // hands over the whole LocalImage object.
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().resendFile(this.image.localId, this.image.fileUri);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().deleteFailedEvent(this.image);
                return Unit.INSTANCE;
        }
    }
}
