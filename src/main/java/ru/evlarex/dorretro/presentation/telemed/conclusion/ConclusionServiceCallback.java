/*
 * Adapts a one-argument service-selection callback into a no-argument handler. The handler passes
 * the captured service model to that callback and returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel;

public final class ConclusionServiceCallback implements Function0 {
    public final int classId;
    public final Function1 $onServiceSelected;
    public final ConclusionServiceUiModel $model;

    public ConclusionServiceCallback(Function1 onServiceSelected, ConclusionServiceUiModel conclusionServiceUiModel, int classId) {
        this.classId = classId;
        this.$onServiceSelected = onServiceSelected;
        this.$model = conclusionServiceUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so any classId value forwards $model to
        // $onServiceSelected.
        switch (this.classId) {
            case 0:
                this.$onServiceSelected.invoke(this.$model);
                break;
            default:
                this.$onServiceSelected.invoke(this.$model);
                break;
        }
        return Unit.INSTANCE;
    }
}
