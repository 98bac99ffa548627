/*
 * Captures a list, a selection callback, a modifier and a changed mask so one Function2 can later
 * call one of three list composables with those same arguments. The variant chosen at construction
 * picks the target: 0 calls favoriteFilterRow, 1 calls PricesList, and every other value calls
 * PricesListContent. Each invoke takes the Composer and a Number and returns Unit.INSTANCE.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.doctor.PricesListKt;

public final class FilterListLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    public final List $items;
    public final Function1 $onItemSelect;
    public final Modifier $modifier;
    /**
     * Changed mask captured at construction. Each call passes it on with bit 0 set and run through
     * updateChangedFlags, rather than using the int that invoke receives.
     */
    public final int $$changed;

    public FilterListLambda(List items, Function1 onItemSelect, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$onItemSelect = onItemSelect;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                FavoriteFilterHeaderKt.favoriteFilterRow(this.$items, this.$onItemSelect, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PricesListKt.PricesList(this.$items, this.$onItemSelect, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                unit = Unit.INSTANCE;
                break;
            }
            // Any variant other than 0 and 1 lands here, for example 2 or -1.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PricesListKt.PricesListContent(this.$items, this.$onItemSelect, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
