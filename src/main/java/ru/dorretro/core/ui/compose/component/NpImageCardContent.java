/*
 * Restart lambda that replays the Badge composable of an NpImageCardDefaults instance. It passes
 * the captured modifier, shape, container and content colours, padding and content slot. Unlike
 * the lambdas that capture $$changed, invoke builds its changed word from a fixed constant rather
 * than from a field.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpImageCardContent implements Function2 {
    /**
     * Receiver on which invoke calls Badge.
     */
    public final NpImageCardDefaults this$0;
    public final Modifier $modifier;
    public final RoundedCornerShape $shape;
    public final long $containerColor;
    public final long $contentColor;
    public final PaddingValuesImpl $contentPadding;
    public final ComposableLambdaImpl $content;

    public NpImageCardContent(NpImageCardDefaults npImageCardDefaults, Modifier modifier, RoundedCornerShape shape,
            long containerColor, long contentColor, PaddingValuesImpl contentPadding, ComposableLambdaImpl content,
            int changed) {
        this.this$0 = npImageCardDefaults;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$contentPadding = contentPadding;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NpImageCardDefaults defaults = NpImageCardDefaults.INSTANCE;
        // Because the input is a constant, every replay hands Badge the same flag word.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1769479);
        ComposableLambdaImpl content = this.$content;
        this.this$0.Badge($modifier, $shape, $containerColor, $contentColor, $contentPadding, content, composer,
                changed);
        return Unit.INSTANCE;
    }
}
