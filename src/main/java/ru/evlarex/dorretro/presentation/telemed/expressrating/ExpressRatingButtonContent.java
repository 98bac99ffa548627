/*
 * Holds the full argument set of one of two button composables so that the composable can be
 * re-run with a new Composer. Which constructor ran fixes the kind, and invoke dispatches on it.
 * Both branches pass the same stored text, click action, colors, modifier, enabled flag, change
 * bits and defaults, so only the composable that is called differs.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestScreenKt;
import ru.dorretro.core.compose.NpButtonColors;

// Recomposes either the express rating button (kind 0) or the add-favorite suggest button (kind 1).
public final class ExpressRatingButtonContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onClick;
    public final NpButtonColors colors;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * These are the caller's change bits; each invocation ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * The defaults bit mask is passed through unchanged to whichever composable runs.
     */
    public final int defaults;

    /**
     * This constructor has the same parameter types as the second one apart from the order of the
     * first two, and that order alone decides kind 0 versus kind 1.
     */
    public ExpressRatingButtonContent(String str, Function0 function0, NpButtonColors npButtonColors, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.onClick = function0;
        this.colors = npButtonColors;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Putting the click action first selects kind 1, so calling the wrong overload silently swaps
     * which button gets drawn.
     */
    public ExpressRatingButtonContent(Function0 function0, String str, NpButtonColors npButtonColors, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.onClick = function0;
        this.text = str;
        this.colors = npButtonColors;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order here differs from the constructor's: flags and defaults come
                // first, then Composer, modifier, text, onClick, colors and enabled.
                ExpressRatingBottomSheetScreenKt.ArrowButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.text, this.onClick, this.colors, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddFavoriteSuggestScreenKt.AddFavoriteSuggestButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer2, this.modifier, this.text, this.onClick, this.colors, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
