/*
 * Replays one of two titled container composables, each wrapping a ComposableLambdaImpl content
 * slot. Variant 0 calls DiaryChip and any other value calls TitledBlock. Both get the content,
 * title, modifier, click callback and content padding in that order. The flags come from the
 * captured changed mask with bit 0 forced on, and the defaults mask comes last.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;

public final class PanelLambda implements Function2 {
    public final int variant;
    public final ComposableLambdaImpl content;
    public final String title;
    public final Modifier modifier;
    public final Function0 onClick;
    public final PaddingValuesImpl contentPadding;
    public final int changed;
    public final int defaults;

    /**
     * The content lambda comes first and the trailing ints are changed, defaults, variant. A
     * caller that mixes up the last three would send a mask as the selector.
     */
    public PanelLambda(ComposableLambdaImpl composableLambdaImpl, String str, Modifier modifier, Function0 function0, PaddingValuesImpl paddingValuesImpl, int i, int i2, int i3) {
        this.variant = i3;
        this.content = composableLambdaImpl;
        this.title = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.contentPadding = paddingValuesImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changed 0 becomes updateChangedFlags(1) and changed 8 becomes
                // updateChangedFlags(9).
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Content is passed first, before the title, to match DiaryChip's order.
                // TitledBlock below takes the same order.
                InAppCustomDiaryRecommendsKt.DiaryChip(this.content, this.title, this.modifier, this.onClick, this.contentPadding, composer, iA, this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InAppDiaryPatientsKt.TitledBlock(this.content, this.title, this.modifier, this.onClick, this.contentPadding, composer2, iA2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
