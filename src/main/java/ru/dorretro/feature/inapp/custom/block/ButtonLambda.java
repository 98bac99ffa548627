/*
 * Replays a call to one of two in-app button composables. The constructor overload fixes the
 * variant: variant 0 draws the primary InAppCustomButton and variant 1 the secondary one. Both
 * calls pass the same values in the same order: flags, composer, modifier, text, click callback,
 * color and enabled state.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.InAppColor;

public final class ButtonLambda implements Function2 {
    public final int variant;
    public final String text;
    public final InAppColor color;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final boolean enabled;

    /**
     * This overload has the boolean before the Modifier.Companion and always sets variant 0, the
     * primary button. The trailing int is not kept.
     */
    public ButtonLambda(String str, InAppColor inAppColor, Function0 function0, boolean z, Modifier.Companion companion, int i) {
        this.variant = 0;
        this.text = str;
        this.color = inAppColor;
        this.onClick = function0;
        this.enabled = z;
        this.modifier = companion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, so the default branch is reached only for variant
        // 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags come first in the callee's parameter list, before the composer. They
                // are always built from the constant 1.
                int iA = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppCustomButtonKt.InAppCustomButton(iA, composer, this.modifier, this.text, this.onClick, this.color, this.enabled);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppCustomSecondaryButtonKt.InAppCustomSecondaryButton(iA2, composer2, this.modifier, this.text, this.onClick, this.color, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload swaps the boolean and the Modifier.Companion, which is the only thing that
     * tells it apart from the primary one. It always sets variant 1, the secondary button.
     */
    public ButtonLambda(String str, InAppColor inAppColor, Function0 function0, Modifier.Companion companion, boolean z, int i) {
        this.variant = 1;
        this.text = str;
        this.color = inAppColor;
        this.onClick = function0;
        this.modifier = companion;
        this.enabled = z;
    }
}
