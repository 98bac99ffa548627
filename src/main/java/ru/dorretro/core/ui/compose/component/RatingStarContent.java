/*
 * Restart lambda that replays RatingStar with every captured argument: the modifier, current
 * rating, change callback, star size and spacing, star count, clickable flag, icon value, and the
 * changed and defaults words. invoke forwards them in constructor order and only sets the lowest
 * bit of the changed word so the replay is forced.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingStarContent implements Function2 {
    public final Modifier $modifier;
    public final int $rating;
    public final Function1 $onRatingChange;
    public final float $starSize;
    public final float $starSpacing;
    public final int $starCount;
    public final boolean $clickable;
    /**
     * An int icon value, passed straight to RatingStar.
     */
    public final int $starIcon;
    public final int $$changed;
    /**
     * Bitmask of parameters the original call left at their defaults, so RatingStar re-applies the
     * same defaults on replay.
     */
    public final int $$default;

    public RatingStarContent(Modifier modifier, int rating, Function1 onRatingChange, float starSize,
            float starSpacing, int starCount, boolean clickable, int starIcon, int changed, int defaults) {
        this.$modifier = modifier;
        this.$rating = rating;
        this.$onRatingChange = onRatingChange;
        this.$starSize = starSize;
        this.$starSpacing = starSpacing;
        this.$starCount = starCount;
        this.$clickable = clickable;
        this.$starIcon = starIcon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int starIcon = this.$starIcon;
        int defaults = this.$$default;
        RatingStarKt.RatingStar(this.$modifier, $rating, $onRatingChange, $starSize, $starSpacing, $starCount,
                $clickable, starIcon, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
