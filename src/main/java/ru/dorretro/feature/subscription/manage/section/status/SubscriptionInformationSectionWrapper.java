/*
 * Calls InformationMessage again with nine captured values each time it is invoked with a
 * Composer. These are the title, subtitle, message and action text, the action and dismiss
 * callbacks, a modifier, a duration in milliseconds, and an int passed last, after the change
 * mask.
 */
package ru.dorretro.feature.subscription.manage.section.status;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionInformationSectionWrapper implements Function2 {
    public final String actionText;
    public final long durationMillis;
    public final int flushFrequency;
    public final String message;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final String subtitle;
    public final String title;

    /**
     * The changed parameter is dropped; only flushFrequency, the last constructor argument, is
     * kept and forwarded.
     */
    public SubscriptionInformationSectionWrapper(String title, String subtitle, String message, String actionText, Function0 onAction, Modifier modifier, Function0 onDismiss, long durationMillis, int changed, int flushFrequency) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.actionText = actionText;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.durationMillis = durationMillis;
        this.flushFrequency = flushFrequency;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change mask comes from a fixed constant, not from changedArg, which invoke ignores.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        // flushFrequency is passed after composer and the mask, in the final parameter slot.
        SubscriptionInformationSectionKt.InformationMessage(this.title, this.subtitle, this.message, this.actionText, this.onAction, this.modifier, this.onDismiss, this.durationMillis, composer, changed, this.flushFrequency);
        return Unit.INSTANCE;
    }
}
