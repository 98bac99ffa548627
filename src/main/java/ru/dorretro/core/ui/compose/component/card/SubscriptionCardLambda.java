/*
 * Replays a SubscriptionCountdown call from SubscriptionCardKt when its Compose scope restarts,
 * using the stored title, click callback, colors and modifier.
 */
package ru.dorretro.core.ui.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionCardLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    /**
     * Colors are kept as raw long values rather than Color objects and handed to the callee as
     * they are.
     */
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final int changed;

    public SubscriptionCardLambda(String title, Function0 onClick, long containerColor, long contentColor, Modifier modifier, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit so the restart recomposes instead of skipping; the
        // Integer given to invoke is only null-checked.
        SubscriptionCardKt.SubscriptionCountdown(this.title, this.onClick, this.containerColor, this.contentColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
