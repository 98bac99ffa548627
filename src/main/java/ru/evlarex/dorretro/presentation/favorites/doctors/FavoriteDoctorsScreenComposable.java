/*
 * Captures every argument of FavoriteDoctorsScreenKt.favoriteDoctorsScreen, including two change
 * masks, so that the screen can be replayed later with a supplied Composer. The Function2 invoke
 * unboxes its arguments and delegates to the typed invoke. The typed invoke forwards the stored
 * callbacks, window insets and modifier in the callee's parameter order. Compared with the body
 * holder, this one adds onBackClick, onNavigate and windowInsets, and keeps the masks it was built
 * with.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FavoriteDoctorsScreenComposable implements Function2 {
    /**
     * The shared state object is handed to the screen as is. Both the screen and anything else
     * holding the same instance see one state.
     */
    public final FavoriteDoctorsStateImpl state;
    public final Function0 onBackClick;
    public final Function1 onNavigate;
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
    /**
     * The insets are forwarded right before the modifier. They are not read or changed here.
     */
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    /**
     * Two change masks are kept because favoriteDoctorsScreen takes two trailing int masks.
     * changed goes into the first slot and changed1 into the second.
     */
    public final int changed;
    public final int changed1;

    /**
     * The seventeen leading parameters correspond one to one with the fields and with the callee's
     * arguments. The two trailing ints are stored rather than rebuilt at call time.
     */
    public FavoriteDoctorsScreenComposable(FavoriteDoctorsStateImpl state, Function0 onBackClick, Function1 onNavigate, Function2 onFavoriteClick, Function2 onAppointmentClick, Function1 onReviewsClick, Function1 onClinicClick, Function1 onPhoneClick, Function1 onApproachesClick, Function1 onTopicsClick, Function2 onSlotClick, Function1 onOnlineClick, Function3 headerContent, Function3 emptyContent, Function0 onRetryClick, WindowInsets windowInsets, Modifier modifier, int changed, int changed1) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.onNavigate = onNavigate;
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
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // A non-Composer first argument or a non-Number second argument throws ClassCastException
        // here.
        invoke((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming changedFlags is not used, because the masks come from the stored fields.
     */
    public final void invoke(Composer composer, int changedFlags) {
        // Only the first mask has its low bit forced on before updateChangedFlags. For example,
        // changed = 6 becomes 6 | 1 = 7, and changed = 7 stays 7. changed1 is passed through
        // updateChangedFlags unmodified, so its low bit keeps whatever value it was built with.
        FavoriteDoctorsScreenKt.favoriteDoctorsScreen(this.state, this.onBackClick, this.onNavigate, this.onFavoriteClick, this.onAppointmentClick, this.onReviewsClick, this.onClinicClick, this.onPhoneClick, this.onApproachesClick, this.onTopicsClick, this.onSlotClick, this.onOnlineClick, this.headerContent, this.emptyContent, this.onRetryClick, this.windowInsets, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    }
}
