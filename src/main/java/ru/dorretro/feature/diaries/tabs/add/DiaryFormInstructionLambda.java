/*
 * Re-invokes DiaryFormInstructionField with the captured instruction state, modifier and masks.
 * Both branches of the switch make the same call, so kind does not change the result. The changed
 * mask has its lowest bit set before it goes through updateChangedFlags, and defaults is forwarded
 * as stored.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInstructionStateImpl;

public final class DiaryFormInstructionLambda implements Function2 {
    /**
     * Checked by invoke, though every value leads to the same call.
     */
    public final int kind;

    public final DiaryFormSingleEntityInstructionStateImpl state;

    public final Modifier modifier;

    /**
     * Changed bits from the original call; for example, 6 becomes 7 when invoke sets the lowest
     * bit.
     */
    public final int changed;

    public final int defaults;

    public DiaryFormInstructionLambda(DiaryFormSingleEntityInstructionStateImpl state, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormComponentsKt.DiaryFormInstructionField(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Kind 1 and any other value land here and use the same arguments as kind 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormComponentsKt.DiaryFormInstructionField(this.state, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
