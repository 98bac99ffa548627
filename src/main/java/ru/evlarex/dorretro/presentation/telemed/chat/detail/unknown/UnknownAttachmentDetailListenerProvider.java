/*
 * Supplies two lazily evaluated values for the unknown-attachment detail fragment, chosen by the
 * integer given at construction. Mode 0 requires an AttachmentDetailListener from the fragment
 * through FragmentListenerUtils.requireListener. Any other mode reads the listener held in the
 * fragment's lazyLoader and passes that listener's attachment to ParametersHolderKt.b.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.telemed.chat.detail.AttachmentDetailListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class UnknownAttachmentDetailListenerProvider implements Function0 {
    // 0: resolve the listener, otherwise build the view model parameters
    public final int classId;
    public final UnknownAttachmentDetailFragment fragment;

    public UnknownAttachmentDetailListenerProvider(UnknownAttachmentDetailFragment unknownAttachmentDetailFragment, int i) {
        this.classId = i;
        this.fragment = unknownAttachmentDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnknownAttachmentDetailFragment unknownAttachmentDetailFragment = this.fragment;
        switch (this.classId) {
            case 0:
                return (AttachmentDetailListener) FragmentListenerUtils.requireListener(unknownAttachmentDetailFragment, AttachmentDetailListener.class);
            default:
                // Calling this forces lazyLoader, so the listener lookup has to succeed before the
                // attachment can be read.
                return ParametersHolderKt.b(((AttachmentDetailListener) unknownAttachmentDetailFragment.lazyLoader.getValue()).getAttachment());
        }
    }
}
