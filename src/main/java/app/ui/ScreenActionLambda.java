/*
 * Adapts a two-argument function call into a call to one of five functions that take a Composer.
 * The index chooses the function, the first argument supplies the Composer, and the stored
 * no-argument and one-argument callbacks are passed through unchanged. Indexes 0 to 3 have their
 * own targets, and every other value goes to SuspendSubscriptionScreenKt.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.notifications.NotificationScreenKt;
import ru.dorretro.core.ui.broadcast.OtpReceiverKt;
import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceScreenKt;
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragmentKt;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;

public final class ScreenActionLambda implements Function2 {
    public final int index;
    public final Function0 onAction;
    public final Function1 onValue;

    /**
     * The two constructors accept the callbacks in either order and build identical objects; in
     * both, the last int becomes the index.
     */
    public ScreenActionLambda(Function1 function1, Function0 function0, int i, int i2) {
        this.index = i2;
        this.onValue = function1;
        this.onAction = function0;
    }

    public ScreenActionLambda(Function0 function0, Function1 function1, int i, int i2) {
        this.index = i2;
        this.onAction = function0;
        this.onValue = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // obj must be a Composer and obj2 a non-null Integer, otherwise these casts throw
        // ClassCastException or NullPointerException before any target function is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                // Only this case passes 49 to RecomposeScopeImplKt.a, while the others pass 1, so
                // each value stays tied to its own call.
                OtpReceiverKt.a(RecomposeScopeImplKt.a(49), composer, this.onAction, this.onValue);
                return Unit.a;
            case 1:
                NotificationScreenKt.b(RecomposeScopeImplKt.a(1), composer, this.onAction, this.onValue);
                return Unit.a;
            case 2:
                SelectWorkplaceServiceScreenKt.b(RecomposeScopeImplKt.a(1), composer, this.onAction, this.onValue);
                return Unit.a;
            case 3:
                ExtendedSubscriptionSuspendFragmentKt.d(RecomposeScopeImplKt.a(1), composer, this.onAction, this.onValue);
                return Unit.a;
            default:
                SuspendSubscriptionScreenKt.g(RecomposeScopeImplKt.a(1), composer, this.onAction, this.onValue);
                return Unit.a;
        }
    }
}
