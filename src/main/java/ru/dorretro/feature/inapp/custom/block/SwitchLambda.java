/*
 * Replays one of two composables that share a long color and a modifier but take different leading
 * arguments. To fit both, the first three values are kept as plain Objects and typed only when
 * invoke runs. Variant 0 calls SwitchBlock with two Strings and SwitchColors. Any other value
 * calls PhoneInfoView with a UI model, navigation params and a Function1 callback.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.inapp.InAppNavigationParams;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    /**
     * The types are not checked here. A mismatch shows up only later, as a ClassCastException
     * inside invoke.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, long j, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 0 needs first and second to be Strings and third to be SwitchColors.
                InAppCustomSwitcherKt.SwitchBlock((String) this.first, (String) this.second, (SwitchColors) this.third, this.color, this.modifier, composer, iA);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the same three slots must hold InAppUiModel, InAppNavigationParams and
                // Function1. The color long goes in the fourth position in both branches.
                InAppFullScreenKt.PhoneInfoView((InAppUiModel) this.first, (InAppNavigationParams) this.second, (Function1) this.third, this.color, this.modifier, composer2, iA2);
                break;
        }
        return Unit.INSTANCE;
    }
}
