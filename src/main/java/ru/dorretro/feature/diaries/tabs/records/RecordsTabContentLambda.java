/*
 * Draws one records-tab row from a captured width, height, spacing, text and color. Variant 0
 * draws DotTextRow, and any other variant draws ImageDotRow; both get identical arguments. The
 * mask taken from the constructor is forwarded unchanged on every call.
 */
package ru.dorretro.feature.diaries.tabs.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsTabContentLambda implements Function2 {

    public final int variant;

    public final float width;

    public final float height;

    public final float spacing;

    public final String text;

    public final Color color;

    public final int defaultsMask;

    /**
     * Arguments map as follows: the sixth int is dropped, the seventh becomes defaultsMask and the
     * eighth becomes the variant.
     */
    public RecordsTabContentLambda(float f, float f2, float f3, String str, Color color, int i, int i2, int i3) {
        this.variant = i3;
        this.width = f;
        this.height = f2;
        this.spacing = f3;
        this.text = str;
        this.color = color;
        this.defaultsMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Change flags are rebuilt from the constant 1 on each call; only defaultsMask
                // carries over from construction.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.text;
                Color color = this.color;
                RecordsTabScreenKt.DotTextRow(this.width, this.height, this.spacing, str, color, composer, changed, this.defaultsMask);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, so a variant of 5 also draws ImageDotRow.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = this.text;
                Color color2 = this.color;
                RecordsTabScreenKt.ImageDotRow(this.width, this.height, this.spacing, str2, color2, composer2, changed2, this.defaultsMask);
                return Unit.INSTANCE;
        }
    }
}
