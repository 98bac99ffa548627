/*
 * Computes one of two Boolean values from a ReceiveConclusionsByEmailUiStateImpl, chosen by the
 * integer given at construction. Mode 0 is true only when the screen type is
 * SUGGEST_RECEIVING_CONCLUSIONS and the start destination is EXPRESS_RATING. Any other mode wraps
 * the result of StringsKt.A applied to the current email. The state is read again on every invoke,
 * so each result reflects the latest values.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination;

public final class ReceiveConclusionsByEmailStateProvider implements Function0 {
    public final int classId;
    public final ReceiveConclusionsByEmailUiStateImpl $state;

    public ReceiveConclusionsByEmailStateProvider(ReceiveConclusionsByEmailUiStateImpl receiveConclusionsByEmailUiStateImpl, int i) {
        this.classId = i;
        this.$state = receiveConclusionsByEmailUiStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReceiveConclusionsByEmailUiStateImpl receiveConclusionsByEmailUiStateImpl = this.$state;
        switch (this.classId) {
            case 0:
                KProperty[] properties = ReceiveConclusionsByEmailUiStateImpl.$$delegatedProperties;
                // Both checks compare enum constants by reference, so a null screen type or
                // destination gives false. The second getter is not read when the first comparison
                // fails.
                return Boolean.valueOf(receiveConclusionsByEmailUiStateImpl.getScreenType() == ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS && receiveConclusionsByEmailUiStateImpl.getStartDestination() == ConclusionsByEmailStartDestination.EXPRESS_RATING);
            default:
                KProperty[] properties2 = ReceiveConclusionsByEmailUiStateImpl.$$delegatedProperties;
                // The email comes from getEmail at call time, so the result follows later edits to
                // the state.
                return Boolean.valueOf(StringsKt.A(receiveConclusionsByEmailUiStateImpl.getEmail()));
        }
    }
}
