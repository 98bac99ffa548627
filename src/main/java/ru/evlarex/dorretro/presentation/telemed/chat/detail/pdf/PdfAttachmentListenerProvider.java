/*
 * Provides, by variant, either the AttachmentDetailListener that the PDF fragment needs from its
 * host, or the result of passing the attachment from pdfInputLazy's listener to
 * ParametersHolderKt.b. Both variants read only from the captured fragment.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.telemed.chat.detail.AttachmentDetailListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class PdfAttachmentListenerProvider implements Function0 {
    // Selects which of the merged providers this instance stands for
    public final int variant;
    public final PdfAttachmentDetailFragment fragment;

    public PdfAttachmentListenerProvider(PdfAttachmentDetailFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PdfAttachmentDetailFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // The class argument tells requireListener which interface to find, and the cast
                // gives the returned value that static type.
                return (AttachmentDetailListener) FragmentListenerUtils.requireListener(fragment, AttachmentDetailListener.class);
            default:
                // The value of pdfInputLazy must implement AttachmentDetailListener for this cast
                // to succeed.
                return ParametersHolderKt.b(((AttachmentDetailListener) fragment.pdfInputLazy.getValue()).getAttachment());
        }
    }
}
