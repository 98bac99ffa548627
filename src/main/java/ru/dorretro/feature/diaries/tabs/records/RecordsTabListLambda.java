/*
 * Draws a TagColumn from a captured width, height, spacing and ArrayList of items whenever it is
 * invoked with a Composer.
 */
package ru.dorretro.feature.diaries.tabs.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsTabListLambda implements Function2 {

    public final float width;

    public final float height;

    public final float spacing;

    /**
     * The list is held by reference, so changes made to it before invoke appear in the next
     * TagColumn call.
     */
    public final ArrayList items;

    public RecordsTabListLambda(float f, float f2, float f3, ArrayList arrayList, int i) {
        this.width = f;
        this.height = f2;
        this.spacing = f3;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Change flags are rebuilt from the constant 1 rather than taken from the invoke
        // arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordsTabScreenKt.TagColumn(this.width, this.height, this.spacing, this.items, composer, changed);
        return Unit.INSTANCE;
    }
}
