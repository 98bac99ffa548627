/*
 * Handles clicks on the PDF detail screen according to kind. Kinds 0 and 1 forward to the
 * fragment's lazily resolved FileDetailContract as back and share actions. Any other kind opens
 * the PDF outside the app, using the Uri carried by the PDF view model's current open event.
 */
package ru.evlarex.dorretro.presentation.doc.detail;

import android.net.Uri;
import android.view.View;

import kotlin.Lazy;

import ru.evlarex.domain.Event;

public final class FilePdfClickListener implements View.OnClickListener {
    public final int kind;
    public final FilePdfFragment fragment;

    public FilePdfClickListener(FilePdfFragment filePdfFragment, int kind) {
        this.kind = kind;
        this.fragment = filePdfFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FileDetailContract) ((Lazy) this.fragment.detailContract).getValue()).onBackClick();
                return;
            case 1:
                ((FileDetailContract) ((Lazy) this.fragment.detailContract).getValue()).onShareClick();
                return;
            default:
                FilePdfFragment pdfFragment = this.fragment;
                // The content field of the latest event is read directly. If no event has been
                // posted yet, or it carries no Uri, the click does nothing.
                Event event = (Event) pdfFragment.getPdfViewModel().openPdfEvent.getValue();
                if (event != null) {
                    Uri uri = (Uri) event.content;
                    if (uri != null) {
                        pdfFragment.openPdfExternally(uri);
                    }
                }
        }
    }
}
