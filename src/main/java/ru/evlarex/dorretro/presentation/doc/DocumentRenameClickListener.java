/*
 * Handles the rename screen's buttons by id. Id 0 validates the title and starts the rename
 * coroutine in the view model's scope, picking the directory or file use case from isDirectory.
 * Any other id tells the listener held in the fragment's argsLazy to close.
 */
package ru.evlarex.dorretro.presentation.doc;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import ru.dorretro.core.ui.validators.TextFieldState;

public final class DocumentRenameClickListener implements View.OnClickListener {

    public final int id;
    public final DocumentRenameFragment fragment;

    public DocumentRenameClickListener(DocumentRenameFragment documentRenameFragment, int id) {
        this.id = id;
        this.fragment = documentRenameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                DocumentRenameViewModel documentRenameViewModel = (DocumentRenameViewModel) ((Lazy) this.fragment.viewModelLazy).getValue();
                // Guards against starting a second rename while one is running.
                if (documentRenameViewModel.inProgress.compareAndSet(false, true)) {
                    TextFieldState textFieldState = documentRenameViewModel.titleState;
                    if (textFieldState.validate()) {
                        String title = StringsKt.f0((String) textFieldState.text.getValue()).toString();
                        documentRenameViewModel.isLoading.l(Boolean.TRUE);
                        // The use case is chosen once, at click time, from isDirectory. The
                        // closure receives it together with the view model and the prepared title.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(documentRenameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentRenameViewModelOnReadyBtnClickedClosure(documentRenameViewModel.isDirectory ? documentRenameViewModel.renameDirectoryUseCase : documentRenameViewModel.renameFileUseCase, documentRenameViewModel, title, null));
                    } else {
                        // A failed validation releases the flag at once so the next click can try
                        // again. On success the flag stays set here, so further clicks do nothing
                        // until something else resets it.
                        documentRenameViewModel.inProgress.set(false);
                    }
                }
                return;
            }
            default:
                ((DocumentRenameListener) this.fragment.argsLazy.getValue()).onClose();
                return;
        }
    }
}
