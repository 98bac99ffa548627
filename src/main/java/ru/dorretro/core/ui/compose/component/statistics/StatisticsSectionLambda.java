/*
 * A restart block shared by two composables, with each constructor fixing which one it redraws.
 * The constructor taking a diary norm legends model sets kind 1 and redraws
 * DiaryProfileNormLegendsBlock. The one taking a boolean and a Function0 sets kind 0 and redraws
 * PatientAddButton. The content field holds the model or the click action to match, and invoke
 * casts it back.
 */
package ru.dorretro.core.ui.compose.component.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.records.DiaryProfileNormLegendsBlockKt;
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel;

public final class StatisticsSectionLambda implements Function2 {

    /**
     * Only ever 0 or 1, set by the constructors alone; kind 1 is handled by the default branch.
     */
    public final int kind;
    public final Object content;
    public final boolean enabled;
    /**
     * Stored as a general Modifier but cast to Modifier.Companion for kind 0. The kind-0
     * constructor accepts only a Companion, so that cast holds.
     */
    public final Modifier modifier;
    public final int changed;

    public StatisticsSectionLambda(DiaryProfileNormLegendsUiModel diaryProfileNormLegendsUiModel, boolean z, Modifier modifier, int i) {
        this.kind = 1;
        this.content = diaryProfileNormLegendsUiModel;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // OR-ing 1 into the saved mask sets the force bit before updateChangedFlags
                // adjusts it for the restart; for example, a saved 6 becomes 7.
                int i3 = this.changed | 1;
                PatientAddButtonKt.PatientAddButton(this.enabled, (Function0) this.content, (Modifier.Companion) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int i4 = this.changed | 1;
                DiaryProfileNormLegendsBlockKt.DiaryProfileNormLegendsBlock(
                        (DiaryProfileNormLegendsUiModel) this.content,
                        this.enabled,
                        this.modifier,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(i4));
                return Unit.INSTANCE;
        }
    }

    public StatisticsSectionLambda(boolean z, Function0 function0, Modifier.Companion companion, int i) {
        this.kind = 0;
        this.enabled = z;
        this.content = function0;
        this.modifier = companion;
        this.changed = i;
    }
}
