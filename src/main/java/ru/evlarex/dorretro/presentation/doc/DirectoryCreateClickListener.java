/*
 * Handles the two buttons of the folder-creation form. Kind 0 validates the name field, marks the
 * view model as loading, logs an analytics event and launches the create coroutine in the view
 * model scope. Any other kind closes the screen through the listener taken from the fragment's
 * Koin scope.
 */
package ru.evlarex.dorretro.presentation.doc;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import ru.evlarex.domain.analytics.models.events.MedDocsFileType;
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics;
import ru.dorretro.core.ui.validators.TextFieldState;

public final class DirectoryCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final DirectoryCreateFragment fragment;

    public DirectoryCreateClickListener(DirectoryCreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DirectoryCreateFragment directoryCreateFragment = this.fragment;
        switch (kind) {
            case 0:
                // The view model comes from the fragment's Lazy, so the first click may be what
                // creates it.
                DirectoryCreateViewModel directoryCreateViewModel = (DirectoryCreateViewModel) ((Lazy) directoryCreateFragment.viewModel).getValue();
                // Guards against starting a second create request while one is running
                if (directoryCreateViewModel.isRequestInProgress.compareAndSet(false, true)) {
                    TextFieldState textFieldState = directoryCreateViewModel.nameFieldState;
                    if (textFieldState.validate()) {
                        // The name is the field text run through StringsKt.f0 and toString. The
                        // same string goes to both the analytics event and the coroutine.
                        String name = StringsKt.f0((String) textFieldState.text.getValue()).toString();
                        directoryCreateViewModel.isLoading.l(Boolean.TRUE);
                        MyDocsAnalytics myDocsAnalyticsAddFileTitleComplete = MyDocsAnalytics.Companion.addFileTitleComplete(name, MedDocsFileType.FOLDER, false);
                        directoryCreateViewModel.analyticsLogger.logEvent(myDocsAnalyticsAddFileTitleComplete);
                        // On this path isRequestInProgress is still true when onClick returns;
                        // this method does not clear it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(directoryCreateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DirectoryCreateViewModelOnCreateBtnClickedClosure(directoryCreateViewModel, name, null));
                    } else {
                        // A failed validation releases the flag at once, so the next click can try
                        // again with an edited name.
                        directoryCreateViewModel.isRequestInProgress.set(false);
                    }
                }
                break;
            default:
                DirectoryCreateListener directoryCreateListener = (DirectoryCreateListener) directoryCreateFragment.koinScopeLazy.getValue();
                directoryCreateListener.onClose();
                break;
        }
    }
}
