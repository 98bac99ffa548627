/*
 * Holds the size, spacing, two strings and a color. Each time it is invoked with a Composer, it
 * passes them all to ImageDotTextRow.
 */
package ru.dorretro.feature.diaries.tabs.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsTabHeaderLambda implements Function2 {

    public final float width;

    public final float height;

    public final float spacing;

    public final String title;

    public final String subtitle;

    public final Color color;

    /**
     * Arguments map straight onto fields in call order; the trailing int is not kept.
     */
    public RecordsTabHeaderLambda(float f, float f2, float f3, String str, String str2, Color color, int i) {
        this.width = f;
        this.height = f2;
        this.spacing = f3;
        this.title = str;
        this.subtitle = str2;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags start from the constant 1 each time, so the second invoke argument has no effect
        // on what is passed down.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordsTabScreenKt.ImageDotTextRow(this.width, this.height, this.spacing, this.title, this.subtitle, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
