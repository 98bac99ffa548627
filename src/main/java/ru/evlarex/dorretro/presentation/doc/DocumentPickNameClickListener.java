/*
 * Handles two buttons by id. Id 0 closes through the listener the host must provide. Any other id
 * validates the entered name, logs an analytics event with the mapped file type, and posts the
 * trimmed name to the view model's result LiveData.
 */
package ru.evlarex.dorretro.presentation.doc;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ru.evlarex.domain.analytics.models.events.MedDocsFileType;
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;
import ru.dorretro.core.ui.validators.TextFieldState;

public final class DocumentPickNameClickListener implements View.OnClickListener {

    public final int id;
    public final DocumentPickNameFragment fragment;

    public DocumentPickNameClickListener(DocumentPickNameFragment documentPickNameFragment, int id) {
        this.id = id;
        this.fragment = documentPickNameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                FragmentListenerUtils.requireListenerOf(this.fragment, DocumentPickNameListener.class).onClose();
                return;
            default: {
                DocumentPickNameViewModel viewModel = this.fragment.getViewModel();
                TextFieldState nameState = viewModel.getNameState();
                // If validation fails, the click ends here with no event logged and no result
                // posted.
                if (nameState.validate()) {
                    // Surrounding whitespace is stripped, so "  Scan  " is logged and posted as
                    // "Scan".
                    String name = StringsKt.trim((CharSequence) nameState.getText().getValue()).toString();
                    MedDocsFileType medDocsFileType;
                    // PDF maps directly, IMAGE and UNKNOWN share the photo rule below, and any
                    // other constant throws NoWhenBranchMatchedException.
                    switch (viewModel.getFileType()) {
                        case PDF:
                            medDocsFileType = MedDocsFileType.PDF;
                            break;
                        case IMAGE:
                        case UNKNOWN:
                            // A picked gallery file has a uri, a fresh photo does not.
                            medDocsFileType = viewModel.getFileUri() != null ? MedDocsFileType.GALLERY_FOTO : MedDocsFileType.NEW_FOTO;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Logging happens before the result is posted. LiveData.setValue notifies its
                    // active observers synchronously, so the event is sent before any observer
                    // reacts to the name.
                    MyDocsAnalytics myDocsAnalytics = MyDocsAnalytics.Companion.addFileTitleComplete(name, medDocsFileType, false);
                    viewModel.getAnalyticsLogger().logEvent(myDocsAnalytics);
                    // The trimmed name is posted; the fragment forwards it as the new-document result.
                    viewModel.getResultLiveData().setValue(name);
                }
                return;
            }
        }
    }
}
