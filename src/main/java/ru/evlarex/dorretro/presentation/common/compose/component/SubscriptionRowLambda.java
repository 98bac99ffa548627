/*
 * Holds the arguments for one of two composables, ContactUsRowKt.ContactUsRow or
 * ExtendedSubscriptionLandingActivityKt.BuyOption, and replays the call when invoked with a
 * Composer. The constructor used sets kind. The untyped slots primary and secondary carry
 * Function0 values for kind 0 and String values for kind 1, and invoke casts them back according
 * to kind.
 */
package ru.evlarex.dorretro.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;

public final class SubscriptionRowLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object so both forms can share the field. If kind does not match the stored type,
     * the cast in invoke throws a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Function0 action;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs between the two forms: this one takes the action first, while the
     * String form takes it third.
     */
    public SubscriptionRowLambda(Function0 action, Function0 primary, Function0 secondary, Modifier modifier, long color, int changed, int defaults) {
        this.kind = 0;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SubscriptionRowLambda(String primary, String secondary, Function0 action, Modifier modifier, long color, int changed, int defaults) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask gets its lowest bit set before updateChangedFlags, while
                // defaults is passed on as stored.
                int rowChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long rowColor = this.color;
                int rowDefaults = this.defaults;
                ContactUsRowKt.ContactUsRow(this.action, (Function0) this.primary, (Function0) this.secondary, this.modifier, rowColor, composer, rowChanged, rowDefaults);
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value the constructors set.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int optionChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long optionColor = this.color;
                int optionDefaults = this.defaults;
                ExtendedSubscriptionLandingActivityKt.BuyOption((String) this.primary, (String) this.secondary, this.action, this.modifier, optionColor, composer2, optionChanged, optionDefaults);
                return Unit.INSTANCE;
        }
    }
}
