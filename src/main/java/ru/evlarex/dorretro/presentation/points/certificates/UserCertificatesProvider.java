/*
 * Supplies six lazily built values for the user certificates fragment, picked by the constructor's
 * id. These are a referral card adapter and a certificate list adapter, a ConcatAdapter joining
 * adapters held by the fragment, two host contracts looked up with requireListener, and a listener
 * bound to the fragment.
 */
package ru.evlarex.dorretro.presentation.points.certificates;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.common.adapter.OneItemAdapter;
import ru.evlarex.dorretro.presentation.points.PointsTabContract;
import ru.evlarex.dorretro.presentation.points.UpdatePointsContract;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class UserCertificatesProvider implements Function0 {
    // Selects which lazy value this instance provides
    public final int id;
    public final UserCertificatesFragment fragment;

    public UserCertificatesProvider(UserCertificatesFragment userCertificatesFragment, int id) {
        this.id = id;
        this.fragment = userCertificatesFragment;
    }

    @Override
    public final Object invoke() {
        UserCertificatesFragment userCertificatesFragment = this.fragment;
        switch (this.id) {
            case 0:
                return new ReferralCardAdapter(userCertificatesFragment);
            case 1:
                // The adapter gets the listener held in the fragment's subscriptionLazy, and
                // reading that Lazy creates its value on first access.
                return new UserCertificatesAdapter((UserCertificatesFragment$userCertificatesListener$2$1) ((Lazy) userCertificatesFragment.subscriptionLazy).getValue());
            case 2:
                // The array order is display order: the ReferralCardAdapter from bannerLazy, then
                // the OneItemAdapter from tabsLazy, then the UserCertificatesAdapter from
                // headerLazy. Each getValue builds its adapter on first use, and a value of the
                // wrong type in any of these fields fails its cast here.
                return new ConcatAdapter((RecyclerView.Adapter<?>[]) new RecyclerView.Adapter[]{(ReferralCardAdapter) ((Lazy) userCertificatesFragment.bannerLazy).getValue(), (OneItemAdapter) ((Lazy) userCertificatesFragment.tabsLazy).getValue(), (UserCertificatesAdapter) ((Lazy) userCertificatesFragment.headerLazy).getValue()});
            case 3:
                // Ids 3 and 4 fetch host contracts from the fragment through requireListener and
                // cast the result to the requested class.
                return (UpdatePointsContract) FragmentListenerUtils.requireListener(userCertificatesFragment, UpdatePointsContract.class);
            case 4:
                return (PointsTabContract) FragmentListenerUtils.requireListener(userCertificatesFragment, PointsTabContract.class);
            default:
                // Any id above 4, or a negative one, yields a new listener bound to the fragment.
                return new UserCertificatesFragment$userCertificatesListener$2$1(userCertificatesFragment);
        }
    }
}
