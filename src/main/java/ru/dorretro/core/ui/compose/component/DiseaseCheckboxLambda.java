/*
 * Captures the checked and enabled state, modifier and changed bits of a checkbox. On invoke it
 * calls CheckboxImpl again with them and with the Composer taken from the first argument.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiseaseCheckboxLambda
implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public DiseaseCheckboxLambda(boolean bl, boolean bl2, Modifier modifier, int n) {
        this.checked = bl;
        this.enabled = bl2;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // With stored bits 0 the value handed on is 1; bits that are already odd are left as they
        // are.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DiseaseCheckboxKt.CheckboxImpl(this.checked, this.enabled, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
