/*
 * Repeats a PullRefreshIndicatorKt.PullRefreshIndicator call: invoked with a Composer and an
 * Integer, it passes the stored refreshing flag, state, modifier, both colors and the enabled
 * flag, that Composer and two flag words, then returns Unit.
 */
package ru.dorretro.core.ui.compose.component.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullRefreshIndicatorLambda implements Function2 {
    public final boolean refreshing;

    public final PullRefreshState state;

    public final Modifier modifier;

    /**
     * Colors are kept as raw long values, the form PullRefreshIndicator takes them in.
     */
    public final long contentColor;

    public final long backgroundColor;

    public final boolean enabled;

    public final int changedFlags;
    /**
     * Forwarded unchanged after changed; only changedFlags gets bit 0 set and goes through
     * updateChangedFlags.
     */
    public final int changedFlags2;

    public PullRefreshIndicatorLambda(boolean refreshing, PullRefreshState state, Modifier modifier,
            long contentColor, long backgroundColor, boolean enabled, int changedFlags, int changedFlags2) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer argument is cast and discarded; flags come only from the stored fields.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean enabled = this.enabled;
        int changedFlags2 = this.changedFlags2;
        PullRefreshIndicatorKt.PullRefreshIndicator(refreshing, state, modifier, contentColor, backgroundColor, enabled, composer,
                changed, changedFlags2
        );
        return Unit.INSTANCE;
    }
}
