/*
 * Retry-or-remove action for a local file event in the feedback chat. Variant 0 asks the
 * fragment's view model to resend the file using its local id and URI. Any other variant asks the
 * view model to delete the event.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.feedback.model.FeedbackChatEvent;

public final class LocalFileAction implements Function0 {
    public final int variant;
    public final FeedbackChatEvent.LocalFile file;
    public final FeedbackChatFragment fragment;

    public LocalFileAction(FeedbackChatFragment fragment, FeedbackChatEvent.LocalFile file, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public Object invoke() {
        // Resending passes only localId and fileUri, while deletion passes the whole LocalFile
        // event.
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().resendFile(this.file.localId, this.file.fileUri);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().deleteFailedEvent(this.file);
                return Unit.INSTANCE;
        }
    }
}
