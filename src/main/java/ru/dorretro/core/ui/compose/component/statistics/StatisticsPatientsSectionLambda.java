/*
 * A restart block that redraws either the whole patients list or a single patient row, depending
 * on kind. For kind 0 the target is cast to StatisticsPatientsState; for any other kind it is cast
 * to ConversationPatientUiModel. The target given to the constructor must therefore match the kind
 * it is paired with.
 */
package ru.dorretro.core.ui.compose.component.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.ConversationPatientUiModel;

public final class StatisticsPatientsSectionLambda implements Function2 {

    public final int kind;
    public final Object target;

    /**
     * The kind comes from the third argument, not the second.
     */
    public StatisticsPatientsSectionLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Both branches pass a changed mask built from 1 alone, so neither call reuses the
                // flags of the original composition.
                SubscriptionStatisticsSectionKt.StatisticsPatients((StatisticsPatientsState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SubscriptionStatisticsSectionKt.StatisticsPatient((ConversationPatientUiModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
