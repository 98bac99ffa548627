/*
 * Holds the size, spacing and two strings for one row. Each time it is invoked with a Composer, it
 * draws that row through ImageTextRow.
 */
package ru.dorretro.feature.diaries.tabs.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsTabFooterLambda implements Function2 {

    public final float width;

    public final float height;

    public final float spacing;

    public final String title;

    public final String subtitle;

    /**
     * Fields are stored in the order the arguments arrive; the trailing int is not kept.
     */
    public RecordsTabFooterLambda(float f, float f2, float f3, String str, String str2, int i) {
        this.width = f;
        this.height = f2;
        this.spacing = f3;
        this.title = str;
        this.subtitle = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Change flags are recomputed from 1 on every call instead of being read from the second
        // invoke argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordsTabScreenKt.ImageTextRow(this.width, this.height, this.spacing, this.title, this.subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
