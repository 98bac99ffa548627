/*
 * Supplies one of two lazily created values for the certificate notification fragment, picked by
 * the constructor's id. Id 0 looks up the fragment's required Listener, and any other id builds a
 * back-press callback bound to the fragment.
 */
package ru.evlarex.dorretro.presentation.points;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class CertificateNotificationProvider implements Function0 {
    // Selects which lazy value this instance provides
    public final int id;
    public final CertificateNotificationFragment fragment;

    public CertificateNotificationProvider(CertificateNotificationFragment certificateNotificationFragment, int id) {
        this.id = id;
        this.fragment = certificateNotificationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return FragmentListenerUtils.requireListener(this.fragment, CertificateNotificationFragment.Listener.class);
            default:
                // Each call builds a new callback object.
                return new CertificateNotificationFragment$backPressedCallback$2$1(this.fragment);
        }
    }
}
