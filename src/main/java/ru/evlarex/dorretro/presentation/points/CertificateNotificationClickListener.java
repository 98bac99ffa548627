/*
 * Serves two buttons of a certificate notification fragment, with the id given at construction
 * choosing the button. Id 0 forwards a close click to the fragment's view model. Any other id
 * reports an action click to the view model and then to the fragment's listener.
 */
package ru.evlarex.dorretro.presentation.points;

import android.view.View;

public final class CertificateNotificationClickListener implements View.OnClickListener {
    // Selects which click handler this instance stands for
    public final int id;
    public final CertificateNotificationFragment certificateNotificationFragment;

    public CertificateNotificationClickListener(CertificateNotificationFragment certificateNotificationFragment, int id) {
        this.id = id;
        this.certificateNotificationFragment = certificateNotificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 means close; every other value, negative ones included, takes the action
        // branch.
        switch (this.id) {
            case 0:
                this.certificateNotificationFragment.viewModel.onCloseClicked();
                return;
            default:
                {
                    CertificateNotificationFragment fragment = this.certificateNotificationFragment;
                    fragment.viewModel.onActionClicked();
                    ((CertificateNotificationFragment.Listener) fragment.listener.getValue()).onCertificateActionClick();
                    return;
                }
        }
    }
}
