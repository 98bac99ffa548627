/*
 * Re-invokes either the editable or the read-only pain scale composable for one stored state and
 * modifier, as a Function2 of Composer and Integer. Index 0 calls DiaryFormPainScale and any other
 * index calls DiaryFormReadOnlyPainScale. Both branches pass updateChangedFlags(changed | 1) and
 * the stored defaults unchanged.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl;

public final class DiaryFormPainScaleContentLambda implements Function2 {
    public final int index;
    public final DiaryFormSingleEntityPainScaleStateImpl state;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * i1 is stored as changed, i2 as defaults and i3 as the branch index.
     */
    public DiaryFormPainScaleContentLambda(DiaryFormSingleEntityPainScaleStateImpl impl, Modifier modifier, int i1, int i2, int i3) {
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
                // ORs in bit 1 before the flags update, so a stored 4 is passed in as 5.
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormComponentsKt.DiaryFormPainScale(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
            default: {
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlyPainScale(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
