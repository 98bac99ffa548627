/*
 * Calls SubscriptionStatus again with a captured subscription model, date, click callback and
 * modifier each time it is invoked with a Composer. The same four inputs are reused on every call.
 */
package ru.dorretro.feature.subscription.manage.section.status;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.SubscriptionUiModel;

public final class SubscriptionStatusSectionWrapper implements Function2 {
    public final SubscriptionUiModel subscription;
    public final ZonedDateTime date;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The changed argument is not kept; invoke supplies its own mask instead.
     */
    public SubscriptionStatusSectionWrapper(SubscriptionUiModel subscription, ZonedDateTime date, Function0 onClick, Modifier modifier, int changed) {
        this.subscription = subscription;
        this.date = date;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask comes from the constant 3073 through updateChangedFlags; the changedArg passed
        // to invoke plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        SubscriptionInformationSectionKt.SubscriptionStatus(this.subscription, this.date, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
