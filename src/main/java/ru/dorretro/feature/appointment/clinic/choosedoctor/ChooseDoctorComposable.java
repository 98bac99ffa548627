/*
 * Lets the Compose runtime call one of two content composables, the choose-doctor screen content
 * or the extended subscription landing content, as a two-argument function given a Composer. The
 * constructor overload that is used sets the variant. invoke then forwards the stored UI state,
 * callbacks and changed flags to the matching target. Both targets take the same parameter list in
 * the same order: flags, composer, retry, confirm, doctor click, item click, tab change, state.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;

public final class ChooseDoctorComposable implements Function2 {
    // 0: choose-doctor screen content, otherwise: extended subscription landing content
    public final int variant;
    public final UiState uiState;
    public final Function1 onDoctorClick;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function0 onConfirm;
    public final Function1 onTabChange;
    /**
     * These are the caller's changed flags, reused on every invoke. Their lowest bit is set before
     * they are passed on, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Java picks this overload when the callbacks arrive as Function1, Function0, Function1,
     * Function0, Function1, that is doctor click, retry, item click, confirm, tab change. It
     * yields variant 1, which sends invoke to the subscription landing branch.
     */
    public ChooseDoctorComposable(UiState uiState, Function1 onDoctorClick, Function0 onRetry, Function1 onItemClick, Function0 onConfirm, Function1 onTabChange, int changed) {
        this.variant = 1;
        this.uiState = uiState;
        this.onDoctorClick = onDoctorClick;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onConfirm = onConfirm;
        this.onTabChange = onTabChange;
        this.changed = changed;
    }

    /**
     * This overload takes the pairs in swapped type order: doctor click, item click, retry, tab
     * change, confirm. It yields variant 0, the choose-doctor branch, so the argument order alone
     * decides which screen is drawn.
     */
    public ChooseDoctorComposable(UiState uiState, Function1 onDoctorClick, Function1 onItemClick, Function0 onRetry, Function1 onTabChange, Function0 onConfirm, int changed) {
        this.variant = 0;
        this.uiState = uiState;
        this.onDoctorClick = onDoctorClick;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onTabChange = onTabChange;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ChooseDoctorScreenKt.ChooseDoctorScreenContent(flags, composer, this.onRetry, this.onConfirm, this.onDoctorClick, this.onItemClick, this.onTabChange, this.uiState);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ExtendedSubscriptionLandingActivityKt.ExtendedSubscriptionLandingContent(flags, composer, this.onRetry, this.onConfirm, this.onDoctorClick, this.onItemClick, this.onTabChange, this.uiState);
                    return Unit.INSTANCE;
                }
        }
    }
}
