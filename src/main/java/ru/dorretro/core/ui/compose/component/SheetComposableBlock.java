/*
 * Stores the arguments of one of two composables so either can run again with the Composer passed
 * to invoke: an animated appearance text or a bottom sheet frame. The constructor used sets kind
 * and fills five Object slots with the types its branch later casts them to. Only content keeps
 * one type across both modes. Neither mode stores a changed word, so each branch remaps a fixed
 * flags value instead.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetComposableBlock implements Function2 {
    // 0 restarts the animated appearance text, 1 restarts the bottom sheet frame
    public final int kind;
    public final ComposableLambdaImpl content;
    /**
     * Constructor 0 fills these slots with text, modifier, transform, alignment and label.
     * Constructor 1 fills them with the modifier companion, second action, padding, shape and
     * first action.
     */
    public final Object textOrModifier;
    public final Object modifierOrSecondAction;
    public final Object transformOrPadding;
    public final Object alignmentOrShape;
    public final Object labelOrFirstAction;

    public SheetComposableBlock(String text, Modifier modifier, Function1 transform, BiasAlignment alignment, String label, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.textOrModifier = text;
        this.modifierOrSecondAction = modifier;
        this.transformOrPadding = transform;
        this.alignmentOrShape = alignment;
        this.labelOrFirstAction = label;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags are a fixed constant rather than a stored field, so every restart of
                // this mode sends the same value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                String text = (String) this.textOrModifier;
                Modifier modifier = (Modifier) this.modifierOrSecondAction;
                Function1 transform = (Function1) this.transformOrPadding;
                BiasAlignment alignment = (BiasAlignment) this.alignmentOrShape;
                String label = (String) this.labelOrFirstAction;
                ComposableLambdaImpl content = this.content;
                AnimatedAppearanceKt.AnimatedAppearanceText(text, modifier, transform, alignment, label, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This mode also uses a fixed constant, different from mode 0's, so its restarts
                // never depend on the flags captured at construction.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposableLambdaImpl content = this.content;
                // In this mode textOrModifier holds the Modifier.Companion and labelOrFirstAction
                // the first action, crossing over from the names used by mode 0.
                Modifier.Companion companion = (Modifier.Companion) this.textOrModifier;
                Function0 firstAction = (Function0) this.labelOrFirstAction;
                Function0 secondAction = (Function0) this.modifierOrSecondAction;
                PaddingValues padding = (PaddingValues) this.transformOrPadding;
                RoundedCornerShape shape = (RoundedCornerShape) this.alignmentOrShape;
                BottomSheetDecorationKt.BottomSheetFrame(content, companion, firstAction, secondAction, padding, shape, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public SheetComposableBlock(ComposableLambdaImpl content, Modifier.Companion companion, Function0 firstAction, Function0 secondAction, PaddingValues padding, RoundedCornerShape shape, int changed) {
        this.kind = 1;
        this.content = content;
        this.textOrModifier = companion;
        this.labelOrFirstAction = firstAction;
        this.modifierOrSecondAction = secondAction;
        this.transformOrPadding = padding;
        this.alignmentOrShape = shape;
    }
}
