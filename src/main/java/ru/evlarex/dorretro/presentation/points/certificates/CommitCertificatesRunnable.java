/*
 * When run, starts the certificates-committed coroutine in the view model's scope, but only while
 * the view model's isLoading flag is true; otherwise it does nothing.
 */
package ru.evlarex.dorretro.presentation.points.certificates;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

public final class CommitCertificatesRunnable implements Runnable {
    public final UserCertificatesViewModel userCertificatesViewModel;

    public CommitCertificatesRunnable(UserCertificatesViewModel userCertificatesViewModel) {
        this.userCertificatesViewModel = userCertificatesViewModel;
    }

    @Override
    public final void run() {
        UserCertificatesViewModel viewModel = this.userCertificatesViewModel;
        if (viewModel.isLoading) {
            // Launching in viewModelScope ties the coroutine to the view model's lifetime.
            BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), null, null, new UserCertificatesViewModel$onCertificatesCommitted$1(viewModel, null), 3);
        }
    }
}
