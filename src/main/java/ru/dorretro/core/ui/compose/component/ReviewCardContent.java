/*
 * Restart lambda for two card composables. The String-image constructor sets kind 0 and replays
 * MiniReviewCard, and the UiImage constructor sets kind 1 and replays NumbersCard. $image is typed
 * Object so it can hold either image form, and the cast in each branch matches the constructor
 * that set that kind. The int fields play different roles per kind, as noted on each branch.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiImage;

public final class ReviewCardContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final String $title;
    public final String $subtitle;
    public final Object $image;
    public final int $number;
    public final Modifier $modifier;
    public final float $maxWidth;
    public final int $flags;

    public ReviewCardContent(String title, String subtitle, String image, int number, Modifier modifier,
            float maxWidth, int flags) {
        kind = 0;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$image = image;
        this.$number = number;
        this.$modifier = modifier;
        this.$maxWidth = maxWidth;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // For kind 0, $flags is the changed word and $number is a plain card argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                    Modifier modifier = this.$modifier;
                    float maxWidth = this.$maxWidth;
                    MiniReviewCardKt.MiniReviewCard($title, $subtitle, (String) $image, $number, modifier, maxWidth,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For kind 1, $number carries the changed word and $flags the defaults word,
                    // so the two ints swap roles from the other branch.
                    int changed = RecomposeScopeImplKt.updateChangedFlags($number | 1);
                    float maxWidth = this.$maxWidth;
                    int defaults = this.$flags;
                    NumbersCardKt.NumbersCard((UiImage) $image, $title, $subtitle, this.$modifier, maxWidth, composer,
                            changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The sixth argument is stored as $number but acts as the changed word in invoke.
     */
    public ReviewCardContent(UiImage image, String title, String subtitle, Modifier modifier, float maxWidth,
            int number, int flags) {
        kind = 1;
        this.$image = image;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$maxWidth = maxWidth;
        this.$number = number;
        this.$flags = flags;
    }
}
