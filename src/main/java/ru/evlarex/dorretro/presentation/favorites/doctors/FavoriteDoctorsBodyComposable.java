/*
 * Holds every argument of FavoriteDoctorsScreenKt.favoriteDoctorsContent so that the call can be
 * replayed later with whatever Composer the caller supplies. The Function2 entry point takes an
 * untyped composer and flags, converts them and calls the typed invoke. The typed invoke then
 * forwards the stored fields unchanged, in the callee's parameter order.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FavoriteDoctorsBodyComposable implements Function2 {
    /**
     * All fields are set once in the constructor and never reassigned. The callbacks are held as
     * raw Function types, so their argument types are checked only when favoriteDoctorsContent
     * calls them.
     */
    public final FavoriteDoctorsStateImpl state;
    public final PaddingValuesImpl contentPadding;
    public final Function2 onFavoriteClick;
    public final Function2 onAppointmentClick;
    public final Function1 onReviewsClick;
    public final Function1 onClinicClick;
    public final Function1 onPhoneClick;
    public final Function1 onApproachesClick;
    public final Function1 onTopicsClick;
    public final Function2 onSlotClick;
    public final Function1 onOnlineClick;
    public final Function3 headerContent;
    public final Function3 emptyContent;
    public final Function0 onRetryClick;
    public final Modifier modifier;

    /**
     * The parameters arrive in the same order that favoriteDoctorsContent expects them, apart from
     * the trailing changed value. Reordering them here means reordering the forwarding call too.
     */
    public FavoriteDoctorsBodyComposable(FavoriteDoctorsStateImpl state, PaddingValuesImpl contentPadding, Function2 onFavoriteClick, Function2 onAppointmentClick, Function1 onReviewsClick, Function1 onClinicClick, Function1 onPhoneClick, Function1 onApproachesClick, Function1 onTopicsClick, Function2 onSlotClick, Function1 onOnlineClick, Function3 headerContent, Function3 emptyContent, Function0 onRetryClick, Modifier modifier, int changed) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.onFavoriteClick = onFavoriteClick;
        this.onAppointmentClick = onAppointmentClick;
        this.onReviewsClick = onReviewsClick;
        this.onClinicClick = onClinicClick;
        this.onPhoneClick = onPhoneClick;
        this.onApproachesClick = onApproachesClick;
        this.onTopicsClick = onTopicsClick;
        this.onSlotClick = onSlotClick;
        this.onOnlineClick = onOnlineClick;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
        this.onRetryClick = onRetryClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The first argument must be a Composer and the second a Number, or the cast throws
        // ClassCastException. The boxed flags are unboxed to an int before delegating.
        invoke((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changedFlags argument is not passed on. The callee receives updateChangedFlags(1)
     * instead, a mask built from the constant 1 with its lowest bit set.
     */
    public final void invoke(Composer composer, int changedFlags) {
        // Fifteen stored values are passed positionally, followed by the composer and the mask.
        // Three of them (headerContent, emptyContent and onRetryClick) sit right before the
        // modifier, so a new field must be added at the matching position.
        FavoriteDoctorsScreenKt.favoriteDoctorsContent(this.state, this.contentPadding, this.onFavoriteClick, this.onAppointmentClick, this.onReviewsClick, this.onClinicClick, this.onPhoneClick, this.onApproachesClick, this.onTopicsClick, this.onSlotClick, this.onOnlineClick, this.headerContent, this.emptyContent, this.onRetryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
