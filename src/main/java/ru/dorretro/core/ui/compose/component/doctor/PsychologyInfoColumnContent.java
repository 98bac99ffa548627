/*
 * Replays an ExpandableText call from PsychologyInfoColumnKt with a Composer supplied later. It
 * passes the stored item list, the title and value composables, the color, the text style and the
 * modifier unchanged.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PsychologyInfoColumnContent implements Function2 {
    public final List items;
    public final ComposableLambdaImpl titleContent;
    public final ComposableLambdaImpl valueContent;
    /**
     * Kept as the raw long and forwarded without any conversion.
     */
    public final long color;
    public final TextStyle textStyle;
    public final Modifier.Companion modifier;

    /**
     * The last int parameter is not stored, so nothing the caller passes affects the mask that
     * invoke uses.
     */
    public PsychologyInfoColumnContent(List list, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, long j, TextStyle textStyle, Modifier.Companion companion, int i) {
        this.items = list;
        this.titleContent = composableLambdaImpl;
        this.valueContent = composableLambdaImpl2;
        this.color = j;
        this.textStyle = textStyle;
        this.modifier = companion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is the fixed constant 433 run through updateChangedFlags, so every
        // invoke passes the same mask regardless of how the instance was built.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(433);
        ComposableLambdaImpl composableLambdaImpl = this.titleContent;
        ComposableLambdaImpl composableLambdaImpl2 = this.valueContent;
        TextStyle textStyle = this.textStyle;
        Modifier.Companion companion = this.modifier;
        PsychologyInfoColumnKt.ExpandableText(this.items, composableLambdaImpl, composableLambdaImpl2, this.color, textStyle, companion, composer, a2);
        return Unit.INSTANCE;
    }
}
