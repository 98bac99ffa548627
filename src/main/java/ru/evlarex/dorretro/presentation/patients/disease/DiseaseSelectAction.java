/*
 * Binds one disease to a Function1 selection callback so that it can be passed where a no-argument
 * click handler is expected.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel;

public final class DiseaseSelectAction implements Function0 {
    public final SelectableDiseaseUiModel disease;
    public final Function1 onSelect;

    public DiseaseSelectAction(Function1 onSelect, SelectableDiseaseUiModel selectableDiseaseUiModel) {
        this.onSelect = onSelect;
        this.disease = selectableDiseaseUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback's return value is dropped and Unit is returned, as a Kotlin () -> Unit
        // callback needs.
        this.onSelect.invoke(this.disease);
        return Unit.INSTANCE;
    }
}
