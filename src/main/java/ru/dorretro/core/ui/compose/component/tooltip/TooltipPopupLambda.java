/*
 * A restart block that redraws TooltipPopup with every argument captured at its first composition.
 * invoke forwards them all in constructor order, along with the composer it is given. It adds a
 * changed mask with its force bit set and passes the second mask through unchanged.
 */
package ru.dorretro.core.ui.compose.component.tooltip;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipPopupLambda implements Function2 {

    public final ComposableLambdaImpl anchor;
    public final Modifier modifier;
    public final TooltipState state;
    public final PaddingValues contentPadding;
    public final TooltipColors colors;
    public final Function2 popupContent;
    public final float cornerRadius;
    public final TooltipAlignment alignment;
    public final PopupProperties popupProperties;
    public final ComposableLambdaImpl arrowContent;
    public final int changed;
    /**
     * Passed unchanged as the last argument, while changed gets its force bit set first.
     */
    public final int changedBits;

    public TooltipPopupLambda(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, TooltipState tooltipState, PaddingValues paddingValues, TooltipColors tooltipColors, Function2 function2, float f, TooltipAlignment tooltipAlignment, PopupProperties popupProperties, ComposableLambdaImpl composableLambdaImpl2, int i, int i2) {
        this.anchor = composableLambdaImpl;
        this.modifier = modifier;
        this.state = tooltipState;
        this.contentPadding = paddingValues;
        this.colors = tooltipColors;
        this.popupContent = function2;
        this.cornerRadius = f;
        this.alignment = tooltipAlignment;
        this.popupProperties = popupProperties;
        this.arrowContent = composableLambdaImpl2;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order must match TooltipPopup's parameters exactly. anchor and arrowContent
        // are both ComposableLambdaImpl, so swapping them would still compile but would draw each
        // in the other's place.
        TooltipPopupKt.TooltipPopup(this.anchor, this.modifier, this.state, this.contentPadding, this.colors, this.popupContent, this.cornerRadius, this.alignment, this.popupProperties, this.arrowContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
