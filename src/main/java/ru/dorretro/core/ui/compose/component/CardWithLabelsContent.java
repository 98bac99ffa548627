/*
 * Restart lambda that lets Compose replay one of two card composables. The first constructor sets
 * kind 1, which calls CardWithLabels, and the second sets kind 0, which calls NpImageCard. Both
 * constructors fill the same broadly typed fields, so a field holds a different kind of value
 * depending on kind. invoke casts each field back to what its target expects, and because kind is
 * fixed by the constructor used, each cast matches the stored type. On replay the changed word
 * gets its lowest bit set and the defaults word is passed through.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.ui.compose.component.card.CardWithLabelsKt;

public final class CardWithLabelsContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final BorderStroke $border;
    public final RoundedCornerShape $shape;
    public final Modifier $modifier;
    public final float $elevation;
    public final ComposableLambdaImpl $topStart;
    /**
     * Holds a ComposableLambdaImpl for kind 1 and the String argument for kind 0.
     */
    public final Object $content;
    public final Function3 $checkIcon;
    /**
     * Holds a ComposableLambdaImpl for kind 1 and the second RoundedCornerShape for kind 0.
     */
    public final Object $extraContent;
    /**
     * Holds a ComposableLambdaImpl for kind 1 and the Function0 onClick callback for kind 0.
     */
    public final Function $topStartShape;
    public final int $$changed;
    public final int $$default;

    public CardWithLabelsContent(BorderStroke border, RoundedCornerShape shape, Modifier modifier, float elevation,
            ComposableLambdaImpl topStart, ComposableLambdaImpl content, ComposableLambdaImpl checkIcon,
            ComposableLambdaImpl extraContent, ComposableLambdaImpl topStartShape, int changed, int defaults) {
        kind = 1;
        this.$border = border;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$topStart = topStart;
        this.$content = content;
        this.$checkIcon = checkIcon;
        this.$extraContent = extraContent;
        this.$topStartShape = topStartShape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ComposableLambdaImpl topStart = this.$topStart;
                    float elevation = this.$elevation;
                    int defaults = this.$$default;
                    // Arguments are reordered to NpImageCard's signature. The kind 0 constructor
                    // stored them under card-field names, so $topStartShape supplies the Function0
                    // and $extraContent the second shape.
                    NpImageCardKt.NpImageCard((String) $content, topStart, $modifier, $checkIcon, this.$shape,
                            (RoundedCornerShape) $extraContent, this.$border, (Function0) $topStartShape, elevation,
                            composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    BorderStroke border = this.$border;
                    RoundedCornerShape shape = this.$shape;
                    ComposableLambdaImpl topStartShape = (ComposableLambdaImpl) $topStartShape;
                    int defaults = this.$$default;
                    CardWithLabelsKt.CardWithLabels(border, shape, $modifier, this.$elevation, this.$topStart,
                            (ComposableLambdaImpl) $content, (ComposableLambdaImpl) $checkIcon,
                            (ComposableLambdaImpl) $extraContent, topStartShape, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Captures an NpImageCard call and sets kind to 0. The arguments land in fields named after
     * CardWithLabels parameters, as noted on those fields.
     */
    public CardWithLabelsContent(String content, ComposableLambdaImpl topStart, Modifier modifier, Function3 checkIcon,
            RoundedCornerShape shape, RoundedCornerShape extraShape, BorderStroke border, Function0 onClick,
            float elevation, int changed, int defaults) {
        kind = 0;
        this.$content = content;
        this.$topStart = topStart;
        this.$modifier = modifier;
        this.$checkIcon = checkIcon;
        this.$shape = shape;
        this.$extraContent = extraShape;
        this.$border = border;
        this.$topStartShape = onClick;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
