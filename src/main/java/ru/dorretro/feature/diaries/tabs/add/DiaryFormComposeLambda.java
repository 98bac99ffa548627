/*
 * Re-invokes one of five composables with the two objects it captured, and kind chooses which one.
 * Each branch casts first and second to the types its composable expects and passes on the
 * Composer taken from the first argument. Four branches hand updateChangedFlags a changed value of
 * 1, while the error message branch passes 49.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl;

public final class DiaryFormComposeLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * General constructor that sets kind directly; first and second must already fit the casts of
     * the branch that kind selects.
     */
    public DiaryFormComposeLambda(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 3 and stores the form state in second and the callback in first, which is the
     * order the EditRecordTopAppBar branch reads them.
     */
    public DiaryFormComposeLambda(DiaryFormStateImpl second, Function0 first, int unused) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormComponentsKt.AddEntryButton((Function0) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes 49 rather than 1 as the changed value, unlike every other branch here.
                DiaryFormComponentsKt.ErrorMessage((String) this.first, (Modifier) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second object must be the Modifier.Companion object itself, because the cast
                // is to Modifier.Companion rather than to Modifier.
                DiaryFormReadOnlyComponentsKt.TagItem((DiaryFormTagUiModel) this.first, (Modifier.Companion) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormScreenKt.EditRecordTopAppBar((DiaryFormStateImpl) this.second, (Function0) this.first, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 4 and any other value reach here; first must be a DiaryFormContract and second
            // a Function1.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiaryFormScreenKt.DiaryFormScreen((DiaryFormContract) this.first, (Function1) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
