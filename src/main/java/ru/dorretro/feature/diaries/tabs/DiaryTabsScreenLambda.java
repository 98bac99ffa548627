/*
 * Wraps a call to DiaryTabsScreenContent as a Function2 of Composer and Integer. It passes the
 * captured tabs state and modifier with changed flags from updateChangedFlags(1).
 */
package ru.dorretro.feature.diaries.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiaryTabsScreenLambda implements Function2 {
    public final DiaryTabsStateImpl state;
    public final Modifier modifier;

    /**
     * The bits argument is accepted but not kept in any field.
     */
    public DiaryTabsScreenLambda(DiaryTabsStateImpl state, Modifier modifier, int bits) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DiaryTabsScreenKt.DiaryTabsScreenContent(state, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
