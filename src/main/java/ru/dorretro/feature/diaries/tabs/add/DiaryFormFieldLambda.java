/*
 * Re-invokes an entity field composable with the state, modifier, enabled flag and bit masks it
 * captured. Kind 0 calls InputEntity, and any other kind calls
 * DiaryFormReadOnlyComponentsKt.DiaryFormEntityField. The changed mask gets its lowest bit set
 * before it goes through updateChangedFlags, while defaults is passed on unchanged.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl;

public final class DiaryFormFieldLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;

    public final DiaryFormSingleEntityInputStateImpl state;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * Changed bit mask from the call that built this lambda; invoke ORs 1 into it each time.
     */
    public final int changed;

    /**
     * Bit mask of parameters left at their defaults, forwarded exactly as stored.
     */
    public final int defaults;

    public DiaryFormFieldLambda(DiaryFormSingleEntityInputStateImpl state, Modifier modifier, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored changed of 4 becomes 5 before updateChangedFlags sees it, and
                // a stored 5 stays 5.
                DiaryFormComponentsKt.InputEntity(this.state, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormReadOnlyComponentsKt.DiaryFormEntityField(this.state, this.modifier, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
