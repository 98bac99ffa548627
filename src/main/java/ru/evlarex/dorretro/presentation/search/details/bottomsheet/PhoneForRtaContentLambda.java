/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer. mode is fixed by the constructor that ran, and it picks the call. Mode 0 renders
 * PhoneForRtaText with a TextStyle; mode 1 renders NpCheckboxIcon with NpCheckboxColors. Both
 * modes share styleOrColors for that object, which invoke casts back according to mode. They also
 * share number, which holds the displayed number in mode 0 but the changed mask in mode 1.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import ru.dorretro.core.compose.NpCheckboxColors;
import ru.dorretro.core.compose.NpCheckboxKt;

public final class PhoneForRtaContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int number;
    public final Object styleOrColors;
    public final boolean enabled;
    public final boolean checked;
    public final int mode;
    /**
     * Mode 0 constructor: number is the value PhoneForRtaText shows, and style is stored in
     * styleOrColors.
     */
    public PhoneForRtaContentLambda(int number, boolean enabled, boolean checked, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int flags) { this.mode = 0;
        
        this.number = number;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.styleOrColors = style;
    }
    
    /**
     * Mode 1 constructor: changed is kept in the number slot, so in this mode number is never a
     * displayed value.
     */
    public PhoneForRtaContentLambda(boolean enabled, boolean checked, ru.dorretro.core.compose.NpCheckboxColors colors, androidx.compose.ui.Modifier modifier, int changed) { this.mode = 1;
        
        this.enabled = enabled;
        this.checked = checked;
        this.styleOrColors = colors;
        this.modifier = modifier;
        this.number = changed;
    }
    
    @Override
    public final Object invoke(Object v0, Object v1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)v0;
        ((Number)v1).intValue();
        switch (mode) {
            case 0: {
                // 3073 is 3072 | 1, a constant mask with the low bit already set that does not
                // depend on anything stored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                Modifier modifier = this.modifier;
                TextStyle textStyle = (TextStyle)this.styleOrColors;
                ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetKt.PhoneForRtaText(this.number, this.enabled, this.checked, modifier, textStyle, composer, changed, 0);
                return Unit.INSTANCE;
            }
            
            default: {
                // Here number is the stored changed mask, so a stored 6 becomes 7 before
                // updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                NpCheckboxColors colors = (NpCheckboxColors)this.styleOrColors;
                Modifier modifier = this.modifier;
                // The trailing 0 passes an empty defaults mask.
                NpCheckboxKt.NpCheckboxIcon(this.enabled, this.checked, colors, modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
