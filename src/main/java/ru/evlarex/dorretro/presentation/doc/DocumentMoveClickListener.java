/*
 * Routes clicks on the move screen to one of three actions, chosen by the id given at
 * construction. Id 0 launches the paste step in the view model's scope, id 1 asks the view model
 * to go up a directory, and any other id reports the current directory to the fragment's lazily
 * resolved listener.
 */
package ru.evlarex.dorretro.presentation.doc;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import ru.evlarex.domain.doc.model.Document;

public final class DocumentMoveClickListener implements View.OnClickListener {

    public final int id;
    public final DocumentMoveFragment fragment;

    public DocumentMoveClickListener(DocumentMoveFragment documentMoveFragment, int id) {
        this.id = id;
        this.fragment = documentMoveFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                DocumentMoveViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                // The paste runs as a coroutine in viewModelScope, so it outlives this click and
                // is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentMoveViewModelOnPasteHereClickedClosure(viewModel, null));
                return;
            }
            case 1:
                this.fragment.getViewModel().onUpBtnClicked();
                return;
            default: {
                DocumentMoveFragment fragment = this.fragment;
                DocumentMoveListener documentMoveListener = (DocumentMoveListener) fragment.listenerLazy.getValue();
                Document.Directory directory = fragment.getViewModel().currentDirectory;
                String str;
                if (directory != null) {
                    str = directory.id2;
                } else {
                    str = null;
                }
                // With no current directory, or one whose id2 is null, the listener receives an
                // empty string instead of null.
                documentMoveListener.onDirectoryOpened(str == null ? "" : str);
                return;
            }
        }
    }
}
