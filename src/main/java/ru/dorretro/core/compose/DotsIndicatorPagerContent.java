/*
 * Restart lambda for the dots indicator driven by a page count and previous/next callbacks rather
 * than by a pager state. It stores the call's arguments, including a defaults mask. On invoke it
 * repeats the call with the supplied Composer and leaves the second argument unread.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DotsIndicatorPagerContent implements Function2 {

    /**
     * Forwarded as given, with no range check here.
     */
    public final int pageCount;
    /**
     * The callbacks are only held and forwarded; this class never calls them itself.
     */
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final int changed;
    public final int defaultsChanged;
    public final float activeSize;
    public final NpDotsIndicatorColors colors;
    public final Modifier modifier;
    public final float inactiveSize;
    public final PaddingValues paddings;

    public DotsIndicatorPagerContent(int pageCount, Function0 onPrevious, Function0 onNext, Modifier modifier, float activeSize, float inactiveSize, NpDotsIndicatorColors colors, PaddingValues paddings, int changed, int defaultsChanged) {
        this.pageCount = pageCount;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.modifier = modifier;
        this.activeSize = activeSize;
        this.inactiveSize = inactiveSize;
        this.colors = colors;
        this.paddings = paddings;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // onPrevious and onNext share a type, as do the two sizes, so each pair must stay in the
        // indicator's parameter order. defaultsChanged goes through untouched, while changed gets
        // its low bit set first.
        NpDotsIndicatorKt.NpDotsIndicator(pageCount, onPrevious, onNext, modifier, activeSize, inactiveSize, colors, paddings, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
        return Unit.INSTANCE;
    }
}
