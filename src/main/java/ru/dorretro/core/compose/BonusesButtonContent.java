/*
 * Restart lambda for two button composables, the shaped button and the bonuses button. It captures
 * every argument of one call and, when invoked with a Composer, calls the same composable again
 * with those arguments. The constructor used fixes the variant, and the variant decides both the
 * target and how the shared Object fields are cast back. The second invoke argument is not read.
 * Before each restart the changed mask is rebuilt from the stored value with its low bit set.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.compose.modifier.ClickStrategy;
import ru.dorretro.core.ui.compose.component.button.BonusesButtonKt;

public final class BonusesButtonContent implements Function2 {

    public final NpButtonColors colors;
    public final PaddingValuesImpl contentPadding;

    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    /**
     * Changed-flags mask of the captured call. invoke ORs in 1 and passes the result through
     * updateChangedFlags before it is reused.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument of whichever composable is restarted.
     */
    public final int defaultsChanged;
    public final Modifier modifier;
    // The Object fields hold the shaped button's or the bonuses button's arguments, depending on the variant
    public final Object valueOrStrategy;
    public final Object textOrShape;
    public final boolean enabled;
    public final boolean loading;
    public final Object shapeOrContent;
    // 0 restarts the shaped button, 1 the bonuses button
    public final int variant;

    /**
     * Bonuses-button form. It sets variant 1 and puts the text, value and rounded shape into the
     * Object fields that invoke casts back to String, Integer and RoundedCornerShape.
     */
    public BonusesButtonContent(String text, Integer value, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, RoundedCornerShape shape, NpButtonColors colors, PaddingValuesImpl contentPadding, MutableInteractionSource interactionSource, int changed, int defaultsChanged) {
        this.variant = 1;
        this.textOrShape = text;
        this.valueOrStrategy = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.shapeOrContent = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Shaped-button form, variant 0. The shape goes into textOrShape, the click strategy into
     * valueOrStrategy and the content lambda into shapeOrContent, which the default branch casts
     * back to Shape, ClickStrategy and Function3.
     */
    public BonusesButtonContent(Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Shape shape, NpButtonColors colors, PaddingValuesImpl contentPadding, MutableInteractionSource interactionSource, ClickStrategy clickStrategy, Function3 content, int changed, int defaultsChanged) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.textOrShape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.valueOrStrategy = clickStrategy;
        this.shapeOrContent = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any variant other than 1 takes the default branch. Each constructor's values therefore
        // reach exactly one branch, and that branch's casts match the fields that constructor
        // filled.
        switch (this.variant) {
            case 1: {
                // Example: built with changed 4, the bonuses button is restarted with
                // updateChangedFlags(5). A null value still passes the Integer cast, because
                // casting null never throws.
                BonusesButtonKt.BonusesButton((String) this.textOrShape, (Integer) this.valueOrStrategy, this.onClick, this.modifier, this.enabled, this.loading, (RoundedCornerShape) this.shapeOrContent, this.colors, this.contentPadding, this.interactionSource, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                NpButtonKt.NpShapedButton(onClick, modifier, enabled, loading, (Shape) textOrShape, colors, contentPadding, interactionSource, (ClickStrategy) valueOrStrategy, (Function3) shapeOrContent, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }

}
