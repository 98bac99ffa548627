/*
 * A Compose restart lambda that stores every argument of ExtendedSubscriptionOptionContent and
 * replays the call when invoked with a Composer. The title, subtitle, selection state, callbacks,
 * size, colours, padding and enabled flag are forwarded unchanged. Only the first change mask is
 * adjusted before the call, and the Integer argument supplied to invoke is ignored.
 */
package ru.dorretro.feature.subscription.extended.option;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtendedOptionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function1 onClick;
    public final ExtendedSubscriptionOptionSize size;
    public final Modifier modifier;
    public final ExtendedSubscriptionOptionColors colors;
    public final PaddingValuesImpl padding;
    public final Function0 onClickAction;
    public final boolean enabled;
    /**
     * The first change mask; invoke sets its lowest bit and passes it through updateChangedFlags.
     */
    public final int changed;
    /**
     * The second change mask, which is forwarded exactly as stored.
     */
    public final int changedTwo;

    public ExtendedOptionContent(String title, String subtitle, boolean selected, Function1 onClick, ExtendedSubscriptionOptionSize extendedSubscriptionOptionSize, Modifier modifier, ExtendedSubscriptionOptionColors extendedSubscriptionOptionColors, PaddingValuesImpl paddingValuesImpl, Function0 onClickAction, boolean enabled, int changed, int changedTwo) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.size = extendedSubscriptionOptionSize;
        this.modifier = modifier;
        this.colors = extendedSubscriptionOptionColors;
        this.padding = paddingValuesImpl;
        this.onClickAction = onClickAction;
        this.enabled = enabled;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With a stored changed of 6 the first mask becomes updateChangedFlags(7), while
        // changedTwo passes through untouched; onClick receives a value when called, while
        // onClickAction is a separate callback that takes no argument.
        ExtendedSubscriptionOptionKt.ExtendedSubscriptionOptionContent(this.title, this.subtitle, this.selected, this.onClick, this.size, this.modifier, this.colors, this.padding, this.onClickAction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
