/*
 * Holds every argument of one BookingNavHost call so that the call can be repeated. Each time it
 * is invoked with a composer, it calls BookingNavHost again with the same state, the same nav
 * controller and the same ten callbacks, in the order the constructor took them.
 */
package ru.evlarex.dorretro.presentation.search.details.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl;

public final class BookingNavHostContent implements Function2 {
    public final BookingStateImpl state;
    public final NavHostController navController;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Function0 onDismiss;
    public final Function2 onPick;
    public final Function2 onConfirm;
    public final Function2 onApply;
    public final Function1 onComplete;
    public final Function0 onCancel;

    /**
     * The trailing changed argument is accepted but not kept, and invoke builds its own flag
     * values instead.
     */
    public BookingNavHostContent(BookingStateImpl state, NavHostController navController, Function1 onSelect, Function1 onChange, Function0 onBack, Function1 onOpen, Function0 onDismiss, Function2 onPick, Function2 onConfirm, Function2 onApply, Function1 onComplete, Function0 onCancel, int changed) {
        this.state = state;
        this.navController = navController;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.onConfirm = onConfirm;
        this.onApply = onApply;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be an Integer because a cast check follows, but its value is
        // unused; null there throws NullPointerException and a non-Integer throws
        // ClassCastException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Flags come from the fixed values 1 and 0 passed through updateChangedFlags, so every
        // repeated call gets the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 completeAction = this.onComplete;
        Function0 cancelAction = this.onCancel;
        BookingNavHostKt.BookingNavHost(this.state, this.navController, this.onSelect, this.onChange, this.onBack, this.onOpen, this.onDismiss, this.onPick, this.onConfirm, this.onApply, completeAction, cancelAction, composer, flags, RecomposeScopeImplKt.updateChangedFlags(0));
        return Unit.INSTANCE;
    }
}
