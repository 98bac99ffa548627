/*
 * Replays a DiseaseChip call for one selectable disease and its click callback when invoked with a
 * Composer.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel;

public final class DiseaseItemLambda implements Function2 {
    public final SelectableDiseaseUiModel disease;
    public final Function0 onClick;

    /**
     * The trailing int is not stored; the disease and onClick are passed to DiseaseChip in the
     * same order as they are given here.
     */
    public DiseaseItemLambda(SelectableDiseaseUiModel selectableDiseaseUiModel, Function0 onClick, int i) {
        this.disease = selectableDiseaseUiModel;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Fixed mask from the constant 1; the second argument of invoke is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DiseasesExpandableSectionKt.DiseaseChip(this.disease, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
