/*
 * Replays one of two diary-list composables, passing items, an item-click callback, a modifier and
 * a position. Variant 0 calls Diaries from the recommendations code, and any other value calls
 * InAppDiaries from the patients code. Both get the captured changed mask with bit 0 set, plus the
 * untouched defaults mask.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;

public final class ListLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int position;
    public final int changed;
    public final int defaults;

    /**
     * The ints arrive in the order position, changed, defaults, and last the variant selector.
     */
    public ListLambda(List list, Function1 function1, Modifier modifier, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.position = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Position goes before the composer and defaults after the flags, which matches
                // the callee's order. For example, changed 4 is sent as updateChangedFlags(5).
                InAppCustomDiaryRecommendsKt.Diaries(this.items, this.onItemClick, this.modifier, this.position, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                InAppDiaryPatientsKt.InAppDiaries(this.items, this.onItemClick, this.modifier, this.position, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
