/*
 * Replays one of two composable calls when invoked with a composer and a changed int: variant 0
 * calls the NavHost overload that takes a route string, and variant 1 calls
 * AppointmentOnboardingAuthPhoneLayout. Each constructor fixes its variant, so the branch taken
 * matches the types that constructor stored. Shared Object and Function fields are cast back in
 * each branch, and their names don't describe their role in variant 1. Both branches pass two
 * ints: changedFlags is ORed with 1 and run through updateChangedFlags, while changedFlagsExtra is
 * passed unchanged.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.appointment.auth.phone.AppointmentOnboardingAuthPhoneLayoutKt;
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState;

public final class NavHostWrapper implements Function2 {
    public final int variant;
    public final Object alignment;
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final Object controller;
    public final Function1 onBack;
    public final Function onFirst;
    public final Function onLeft;
    public final Function onRight;
    public final Function onSecond;
    public final Modifier modifier;
    public final Object route;

    /**
     * Fixes variant 0; route is the string NavHost receives as its second argument.
     */
    public NavHostWrapper(NavHostController controller, String route, Modifier modifier, BiasAlignment alignment, Function1 onBack, Function1 onLeft, Function1 onRight, Function1 onFirst, Function1 onSecond, int changedFlags, int changedFlagsExtra) {
        this.variant = 0;
        this.controller = controller;
        this.route = route;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onBack = onBack;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // With saved flags of 2, updateChangedFlags receives 3, because bit 0 is always
                // set.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavHostKt.NavHost((NavHostController) this.controller, (String) this.route, this.modifier, (BiasAlignment) this.alignment, this.onBack, (Function1) this.onLeft, (Function1) this.onRight, (Function1) this.onFirst, (Function1) this.onSecond, composer, changed, this.changedFlagsExtra);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments follow the second constructor's parameter order, not the field
                // declaration order, with modifier last before the composer.
                AppointmentOnboardingAuthPhoneLayoutKt.AppointmentOnboardingAuthPhoneLayout((FormOnboardingAuthPhoneState) this.controller, (Function0) this.route, (Function0) this.alignment, (Function0) this.onLeft, this.onBack, (Function0) this.onRight, (Function0) this.onFirst, (Function0) this.onSecond, this.modifier, composer2, changed2, this.changedFlagsExtra);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 1; route, alignment and every callback except onBack must be Function0,
     * because the branch casts them that way.
     */
    public NavHostWrapper(FormOnboardingAuthPhoneState controller, Function0 route, Function0 alignment, Function0 onLeft, Function1 onBack, Function0 onRight, Function0 onFirst, Function0 onSecond, Modifier modifier, int changedFlags, int changedFlagsExtra) {
        this.variant = 1;
        this.controller = controller;
        this.route = route;
        this.alignment = alignment;
        this.onLeft = onLeft;
        // onBack is a Function1 in both variants and is passed without a cast.
        this.onBack = onBack;
        this.onRight = onRight;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }
}
