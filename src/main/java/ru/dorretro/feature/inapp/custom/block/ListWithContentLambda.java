/*
 * Replays one of two pager composables over a list of items. Each call gets the items, an
 * item-click callback, a Function2 that renders each item, a modifier and content padding. Variant
 * 0 calls PatientsPager, and any other value calls PatientCardsPager. Both compute flags from the
 * captured changed mask with bit 0 forced on, and pass the defaults mask through as the final
 * argument.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;

public final class ListWithContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onItemClick;
    public final Function2 itemContent;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final int changed;
    public final int defaults;

    /**
     * The three ints at the end are changed, defaults, then variant. Only variant decides which
     * pager is drawn.
     */
    public ListWithContentLambda(List list, Function1 function1, Function2 function2, Modifier modifier, PaddingValuesImpl paddingValuesImpl, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.onItemClick = function1;
        this.itemContent = function2;
        this.modifier = modifier;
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
                // The itemContent lambda is handed on as is, so how each page looks depends on
                // that lambda and not on this class.
                InAppCustomDiaryRecommendsKt.PatientsPager(this.items, this.onItemClick, this.itemContent, this.modifier, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any variant other than 0 ends up here, for example 1 or 3.
                InAppDiaryPatientsKt.PatientCardsPager(this.items, this.onItemClick, this.itemContent, this.modifier, this.contentPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
