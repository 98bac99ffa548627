/*
 * Captures a label, a selected flag, a click callback and a modifier so one Function2 can later
 * call a selectable chip or tab composable. Variant 0 calls selectableFilterChip, 1 calls
 * SelectableTagChip, and any other value calls TabItem. Each receives (flags, composer, modifier,
 * text, onClick, selected), and invoke returns Unit.INSTANCE.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.dorretro.core.ui.compose.component.doctor.OfflineAndOnlineTabLayoutKt;

public final class TabContentLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $text;

    public TabContentLambda(int changed, int variant, Modifier modifier, String text, Function0 onClick, boolean selected) {
        this.variant = variant;
        this.$text = text;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    /**
     * Always builds variant 2, which falls to the default branch and calls TabItem.
     */
    public TabContentLambda(int changed, Modifier modifier, String text, Function0 onClick, boolean selected) {
        this.variant = 2;
        this.$text = text;
        this.$onClick = onClick;
        this.$selected = selected;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the fixed constant 3073 through updateChangedFlags, so the flags depend
                // on neither the constructor arguments nor the int given to invoke.
                FavoriteFilterScreenKt.selectableFilterChip(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.$modifier, this.$text, this.$onClick, this.$selected);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch and the TabItem branch use their own fixed masks, 1 and 49
                // respectively.
                MyHealthScreenKt.SelectableTagChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$text, this.$onClick, this.$selected);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                OfflineAndOnlineTabLayoutKt.TabItem(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.$modifier, this.$text, this.$onClick, this.$selected);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
