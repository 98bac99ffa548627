/*
 * Stores the arguments of one of two composable calls so that either can be run again with the
 * Composer passed to invoke: an animated counter or an extended subscription option box. Each
 * constructor sets kind itself, so the constructor used decides which call invoke makes. The two
 * int fields swap roles between the two calls. Anyone changing a constructor must keep the
 * matching branch reading the same field in the same role.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.extended.option.ExtendedSubscriptionOptionKt;

public final class AnimatedCounterBlock implements Function2 {
    // 0 restarts the animated counter, 1 restarts the extended subscription option box
    public final int kind;
    public final int countOrChanged;
    public final Modifier.Companion modifier;
    public final int changedOrDefaults;
    public final ComposableLambdaImpl content;

    public AnimatedCounterBlock(Modifier.Companion modifier, ComposableLambdaImpl content, int countOrChanged, int changedOrDefaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.countOrChanged = countOrChanged;
        this.changedOrDefaults = changedOrDefaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 reads countOrChanged as the count and changedOrDefaults as the flags. Any other
        // kind reads countOrChanged as the flags and changedOrDefaults as the defaults mask.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Only the flags word gets its low bit set before remapping. The count is passed
                // as stored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefaults | 1);
                int count = this.countOrChanged;
                ComposableLambdaImpl content = this.content;
                AnimatedCounterKt.AnimatedCounter(count, changedFlags, composer, content, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.countOrChanged | 1);
                int defaults = this.changedOrDefaults;
                ComposableLambdaImpl content = this.content;
                Modifier.Companion modifier = this.modifier;
                ExtendedSubscriptionOptionKt.ExtendedSubscriptionOptionBox(changedFlags, defaults, composer, content, modifier);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the int first is the only thing that tells this constructor apart from the one
     * above, since both take the same four types.
     */
    public AnimatedCounterBlock(int countOrChanged, Modifier.Companion modifier, ComposableLambdaImpl content, int changedOrDefaults) {
        this.kind = 0;
        this.countOrChanged = countOrChanged;
        this.modifier = modifier;
        this.content = content;
        this.changedOrDefaults = changedOrDefaults;
    }
}
