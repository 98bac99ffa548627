/*
 * Wraps a subscription doctor UI model and a one-argument callback as a no-argument Kotlin
 * function, so a tap can be bound to one specific doctor. invoke hands the stored model to the
 * callback and returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;

public final class SubscriptionDoctorClickAction implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final PromoblockSubscriptionDoctorUiModel model;

    public SubscriptionDoctorClickAction(Function1 onClick, PromoblockSubscriptionDoctorUiModel promoblockSubscriptionDoctorUiModel, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.model = promoblockSubscriptionDoctorUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every classId, whether 0, 1 or any other value, makes the same call, so the id never
        // changes the outcome. Whatever the callback returns is discarded and Unit is returned
        // instead.
        switch (this.classId) {
            case 0:
                Function1 onSubscriptionClick = this.onClick;
                PromoblockSubscriptionDoctorUiModel model = this.model;
                onSubscriptionClick.invoke(model);
                return Unit.INSTANCE;
            case 1:
                Function1 listener = this.onClick;
                PromoblockSubscriptionDoctorUiModel model2 = this.model;
                listener.invoke(model2);
                return Unit.INSTANCE;
            default:
                Function1 listener2 = this.onClick;
                PromoblockSubscriptionDoctorUiModel model3 = this.model;
                listener2.invoke(model3);
                return Unit.INSTANCE;
        }
    }
}
