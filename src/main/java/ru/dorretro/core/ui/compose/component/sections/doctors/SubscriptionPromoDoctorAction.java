/*
 * A no-argument callback that, when run, passes a subscription promo doctor's id to a stored
 * handler. The constructor captures the handler, the doctor model and a variant number. invoke
 * reads the id from the model at call time, hands it to the handler and returns Unit.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsStateImpl;

public final class SubscriptionPromoDoctorAction implements Function0 {

    /**
     * Picks the switch branch in invoke. Every branch, including the default for values other than
     * 0, 1 and 2, passes the same id to onClick, so the variant never changes what the handler
     * receives.
     */
    public final int variant;
    public final Function1 onClick;
    public final SubscriptionPromoDoctorUiModel model;

    public SubscriptionPromoDoctorAction(Function1 function1, SubscriptionPromoDoctorUiModel subscriptionPromoDoctorUiModel, int i) {
        this.variant = i;
        this.onClick = function1;
        this.model = subscriptionPromoDoctorUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onClick;
        SubscriptionPromoDoctorUiModel subscriptionPromoDoctorUiModel = this.model;
        switch (this.variant) {
            case 0:
                // The id is read when invoke runs, not when the action is built, so the handler
                // sees the id the model holds at that moment.
                function1.invoke(subscriptionPromoDoctorUiModel.id);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(subscriptionPromoDoctorUiModel.id);
                return Unit.INSTANCE;
            case 2:
                AboutDoctorsStateImpl aboutDoctorsStateImpl = AboutDoctorsSectionKt.previewState;
                function1.invoke(subscriptionPromoDoctorUiModel.id);
                return Unit.INSTANCE;
            default:
                AboutDoctorsStateImpl aboutDoctorsStateImpl2 = AboutDoctorsSectionKt.previewState;
                function1.invoke(subscriptionPromoDoctorUiModel.id);
                return Unit.INSTANCE;
        }
    }
}
