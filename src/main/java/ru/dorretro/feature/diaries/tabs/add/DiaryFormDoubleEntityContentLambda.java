/*
 * Re-invokes the editable or the read-only double-entity composable for the stored state and
 * modifier, as a Function2 of Composer and Integer. Index 0 picks DiaryFormDoubleEntity and any
 * other index picks DiaryFormReadOnlyDoubleEntity. Both branches pass updateChangedFlags(1)
 * followed by the stored changed value as the final argument.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl;

public final class DiaryFormDoubleEntityContentLambda implements Function2 {
    public final int index;
    public final DiaryFormDoubleEntityStateImpl state;
    public final Modifier modifier;
    /**
     * Passed as-is in the final argument slot, apart from the flags built by updateChangedFlags.
     */
    public final int changed;

    /**
     * The first int, i, is not stored; i1 becomes changed and i2 becomes the branch index.
     */
    public DiaryFormDoubleEntityContentLambda(DiaryFormDoubleEntityStateImpl impl, Modifier modifier, int i, int i1, int i2) {
        this.index = i2;
        this.state = impl;
        this.modifier = modifier;
        this.changed = i1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (index) {
            case 0: {
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                int changed = this.changed;
                DiaryFormComponentsKt.DiaryFormDoubleEntity(state, modifier, composer, scopeChanged, changed);
                return Unit.INSTANCE;
            }
            default: {
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                int changed = this.changed;
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlyDoubleEntity(state, modifier, composer, scopeChanged, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
