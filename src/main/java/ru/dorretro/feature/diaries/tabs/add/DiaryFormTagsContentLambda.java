/*
 * Re-invokes the editable or the read-only tags composable for the stored tags state and modifier,
 * as a Function2 of Composer and Integer. Index 0 calls DiaryFormTags and any other index calls
 * DiaryFormReadOnlyTags. Both branches pass updateChangedFlags(changed | 1) and the stored
 * defaults as the last argument.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl;

public final class DiaryFormTagsContentLambda implements Function2 {
    public final int index;
    public final DiaryFormSingleEntityTagsStateImpl state;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order is state, modifier, changed, defaults, then branch index.
     */
    public DiaryFormTagsContentLambda(DiaryFormSingleEntityTagsStateImpl impl, Modifier modifier, int i1, int i2, int i3) {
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
                // A stored changed of 2 becomes 3 after the OR with 1, before updateChangedFlags
                // runs.
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormComponentsKt.DiaryFormTags(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
            default: {
                int scopeChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlyTags(state, modifier, composer, scopeChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
