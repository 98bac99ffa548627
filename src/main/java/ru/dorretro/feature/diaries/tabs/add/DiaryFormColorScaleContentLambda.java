/*
 * Re-invokes either the editable or the read-only color scale composable for the same state and
 * modifier, as a Function2 of Composer and Integer. Index 0 picks DiaryFormColorScale and any
 * other index picks DiaryFormReadOnlyColorScale. Both branches pass updateChangedFlags(changed |
 * 1) as the changed argument and the stored defaults unchanged as the last argument.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl;

public final class DiaryFormColorScaleContentLambda implements Function2 {
    public final int index;
    public final DiaryFormSingleEntityColorScaleStateImpl state;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * i1 becomes changed, i2 becomes defaults and i3 becomes the branch index, so callers must
     * keep this order.
     */
    public DiaryFormColorScaleContentLambda(DiaryFormSingleEntityColorScaleStateImpl impl, Modifier modifier, int i1, int i2, int i3) {
        this.index = i3;
        this.state = impl;
        this.modifier = modifier;
        this.changed = i1;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (index) {
            case 0: {
                // Bit 1 is ORed into the stored value before updateChangedFlags, so a stored 6 is
                // passed in as 7.
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormComponentsKt.DiaryFormColorScale(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
            default: {
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlyColorScale(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
