/*
 * Handles clicks on the unknown-attachment detail screen. The integer given at construction picks
 * the button this instance serves. Mode 0 runs the back-pressed dispatcher of the fragment's
 * activity. Any other mode takes the save result from the fragment's lazily created view model and
 * opens it through the fragment. Both paths do nothing when their target is null.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Lazy;

import ru.evlarex.domain.doc.model.FileSaveResult;

public final class UnknownAttachmentDetailClickListener implements View.OnClickListener {
    // 0: navigate back, otherwise open the saved file
    public final int classId;
    public final UnknownAttachmentDetailFragment fragment;

    public UnknownAttachmentDetailClickListener(UnknownAttachmentDetailFragment unknownAttachmentDetailFragment, int i) {
        this.classId = i;
        this.fragment = unknownAttachmentDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // getActivity returns null when the fragment is not attached to an activity, and
                // then the click does nothing.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                UnknownAttachmentDetailFragment unknownAttachmentDetailFragment = this.fragment;
                // Reading the Lazy value creates the view model on first access. A null saveResult
                // turns the click into a no-op instead of a call to openFile.
                FileSaveResult fileSaveResult = ((UnknownAttachmentDetailViewModel) ((Lazy) unknownAttachmentDetailFragment.viewModel).getValue()).saveResult;
                if (fileSaveResult != null) {
                    unknownAttachmentDetailFragment.openFile(fileSaveResult);
                    return;
                }
                return;
        }
    }
}
