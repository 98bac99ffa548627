/*
 * Builds one of three lazy values for a certificate fragment, chosen by id. Id 0 makes a
 * points-header listener and id 1 a certificate adapter. Any other id makes a points-header
 * adapter fed with the listener the fragment holds.
 */
package ru.evlarex.dorretro.presentation.points.certificates;

import kotlin.jvm.functions.Function0;

public final class CertificateFragmentProvider implements Function0 {
    // Selects which lazy value this instance provides
    public final int id;
    public final CertificateFragment fragment;

    public CertificateFragmentProvider(CertificateFragment certificateFragment, int id) {
        this.id = id;
        this.fragment = certificateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new CertificateFragment$pointsHeaderListener$2$1(this.fragment);
            case 1:
                return new CertificateAdapter(this.fragment);
            default:
                // The header adapter takes the listener already held by the fragment, not a fresh
                // one.
                return new PointsHeaderAdapter((CertificateFragment$pointsHeaderListener$2$1) this.fragment.pointsHeaderListener.getValue());
        }
    }
}
