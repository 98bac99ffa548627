/*
 * Stores the arguments of one of two text composables, an accurate width text or an in-app quote,
 * so either can run again with the Composer passed to invoke. Both take the same text, number,
 * modifier, colour, flags and defaults mask, so the fields keep one meaning across modes. Only
 * kind, set by the constructor used, picks the target.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.custom.block.InAppCustomQuoteKt;

public final class TextComposableBlock implements Function2 {
    // 0 restarts the accurate width text, 1 restarts the in-app quote
    public final int kind;
    public final int changed;
    public final int defaults;
    public final String text;
    public final Modifier modifier;
    public final int number;
    public final long color;

    /**
     * This constructor takes the number before the modifier and the colour after it. The other
     * constructor reverses that order, which is the only way Java tells the two apart.
     */
    public TextComposableBlock(String text, int number, Modifier modifier, long color, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.number = number;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                long color = this.color;
                String text = this.text;
                // AccurateWidthText takes its arguments as number, flags, defaults, colour,
                // composer, modifier, text, which is unlike the constructor order.
                // InAppCustomQuote below uses the same order.
                AccurateWidthTextKt.AccurateWidthText(this.number, changedFlags, defaults, color, composer, this.modifier, text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int number = this.number;
                int defaults = this.defaults;
                String text = this.text;
                long color = this.color;
                Modifier modifier = this.modifier;
                InAppCustomQuoteKt.InAppCustomQuote(number, changedFlags, defaults, color, composer, modifier, text);
                return Unit.INSTANCE;
            }
        }
    }

    public TextComposableBlock(String text, long color, Modifier modifier, int number, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }
}
