/*
 * Retries or discards a locally added file message. Variant 0 passes the file's local id, file URI
 * and document UUID to the view model's retryUpload. Any other variant asks the view model to
 * remove the local event.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.telemed.model.ChatEvent;

public final class ChatLocalFileAction implements Function0 {
    // 0 retries the upload, otherwise the local event is removed
    public final int variant;
    public final TelemedChatFragment fragment;
    public final ChatEvent.LocalFile file;

    public ChatLocalFileAction(TelemedChatFragment fragment, ChatEvent.LocalFile file, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The view model is fetched from the fragment on each invoke rather than captured
                // when this object is built.
                TelemedChatViewModel viewModel = fragment.getViewModel();
                ChatEvent.LocalFile localFile = file;
                viewModel.retryUpload(localFile.localId, localFile.fileUri, localFile.medDocFileUUID);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().removeLocalEvent(file);
                return Unit.INSTANCE;
        }
    }
}
