/*
 * Click handler for the doctor screen's buttons. Branch 0 calls through the activity's u1(),
 * branch 1 shares the doctor card, and any other value handles the favorite button. For telemed
 * doctors, the favorite click is first checked through a TelemedFavoriteBehaviour resolved from
 * the view model's lastPair. That behaviour either toggles the favorite, opens the extended
 * subscription landing, or ignores the click. For other doctors, the favorite is toggled directly.
 */
package ru.evlarex.dorretro.presentation.doctor;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.favorites.model.TelemedFavoriteBehaviour;
import ru.evlarex.domain.payments.model.ExtendedTariffExtension;
import ru.dorretro.core.ui.listener.FavoriteListener;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity;

public final class DoctorActivityClickListener implements View.OnClickListener {
    public final DoctorActivity activity;
    public final int branch;

    public DoctorActivityClickListener(DoctorActivity doctorActivity, int branch) {
        this.branch = branch;
        this.activity = doctorActivity;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                int i = DoctorActivity.staticMarker;
                DoctorActivity this_with = this.activity;
                this_with.u1().d();
                return;
            case 1:
                int i2 = DoctorActivity.staticMarker;
                DoctorActivity this_with2 = this.activity;
                this_with2.shareDoctorCard();
                return;
            default:
                int i3 = DoctorActivity.staticMarker;
                DoctorActivity this_with3 = this.activity;
                // Only telemed doctors go through the behaviour check. Other doctors skip the
                // whole block and reach the direct toggle below.
                if (this_with3.getDoctorViewModel().isTelemed) {
                    TelemedFavoriteBehaviour.Companion companion = TelemedFavoriteBehaviour.Companion;
                    Pair pair = this_with3.getDoctorViewModel().lastPair;
                    companion.getClass();
                    // Turns the stored lastPair into one of three behaviours, and the switch
                    // handles each one. The default branch is reached only by a constant other
                    // than those three.
                    TelemedFavoriteBehaviour resolve = TelemedFavoriteBehaviour.Companion.resolve(pair);
                    switch (resolve) {
                        case ACTION_AVAILABLE:
                            FavoriteListener favoriteListener = this_with3.getDoctorViewModel().favoriteListener;
                            int i4 = this_with3.getDoctorViewModel().doctorId;
                            Boolean value = (Boolean) this_with3.getDoctorViewModel().doctorIsFavoriteLiveData.getValue();
                            // The requested new state is the opposite of the current favorite
                            // value. A null value, for example before loading, counts as false, so
                            // the request is to add the doctor.
                            FavoriteListener.DefaultImpls.onFavoriteClicked$default(favoriteListener, i4, !(value != null ? value.booleanValue() : false), null, null, 12);
                            return;
                        case OPEN_LANDING:
                            int i5 = ExtendedSubscriptionLandingActivity.defaultCode;
                            // This path opens the landing with the doctor-card flow and the
                            // favorite-doctors extension, and does not change the favorite state.
                            ExtendedSubscriptionLandingActivity.Companion.start(this_with3, StartFlow.DOCTOR_CARD, ExtendedTariffExtension.FAVORITE_DOCTORS, null, 24);
                            return;
                        case UNAVAILABLE:
                            // With UNAVAILABLE the click is ignored: no toggle and no navigation.
                            return;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // The same toggle as ACTION_AVAILABLE, with a null favorite value again read as
                // false.
                FavoriteListener favoriteListener2 = this_with3.getDoctorViewModel().favoriteListener;
                int i6 = this_with3.getDoctorViewModel().doctorId;
                Boolean value2 = (Boolean) this_with3.getDoctorViewModel().doctorIsFavoriteLiveData.getValue();
                FavoriteListener.DefaultImpls.onFavoriteClicked$default(favoriteListener2, i6, !(value2 != null ? value2.booleanValue() : false), null, null, 12);
                return;
        }
    }
}
