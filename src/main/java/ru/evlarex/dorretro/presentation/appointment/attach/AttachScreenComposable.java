/*
 * Holds three callbacks and, when invoked with a Composer, shows one of six screens picked by
 * kind. It uses AttachDocumentOptions for 0, ACSuccessBtnScreen and ACSuccessRtaScreen for 1 and
 * 2, ADSuccessBtnScreen and ADSuccessRtaScreen for 3 and 4, and BackOfferPartnersScreen for any
 * other kind. Every screen receives the callbacks in the same order, primary, secondary, dismiss,
 * so one instance shape serves them all.
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.clinic.success.btn.ACSuccessBtnScreenKt;
import ru.dorretro.feature.appointment.clinic.success.rta.ACSuccessRtaScreenKt;
import ru.dorretro.feature.appointment.doctor.success.btn.ADSuccessBtnScreenKt;
import ru.dorretro.feature.appointment.doctor.success.rta.ADSuccessRtaScreenKtKt;
import ru.dorretro.feature.subscription.backoffer.partners.BackOfferPartnersScreenKt;

public final class AttachScreenComposable implements Function2 {
    public final Function0 dismissAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    // Selects which composable this instance calls.
    public final int kind;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            case 0: {
                // Each branch uses the fixed mask 1 through updateChangedFlags, so the mask the
                // target gets is the same on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = this.secondaryAction;
                Function0 function02 = this.dismissAction;
                // The order is primary, secondary, dismiss here too, even though the locals copy
                // secondary and dismiss first.
                AttachDocumentBottomSheetKt.AttachDocumentOptions(this.primaryAction, function0, function02, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ACSuccessBtnScreenKt.ACSuccessBtnScreen(this.primaryAction, this.secondaryAction, this.dismissAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ACSuccessRtaScreenKt.ACSuccessRtaScreen(this.primaryAction, this.secondaryAction, this.dismissAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ADSuccessBtnScreenKt.ADSuccessBtnScreen(this.primaryAction, this.secondaryAction, this.dismissAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ADSuccessRtaScreenKtKt.ADSuccessRtaScreen(this.primaryAction, this.secondaryAction, this.dismissAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind outside 0 to 4; for example, an instance built with n3 = 5
        // renders BackOfferPartnersScreen.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function0 = this.secondaryAction;
        Function0 function02 = this.dismissAction;
        BackOfferPartnersScreenKt.BackOfferPartnersScreen(this.primaryAction, function0, function02, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * n3 becomes kind; the three callbacks are stored as passed and read back on each invoke.
     */
    public AttachScreenComposable(Function0 primaryAction, Function0 secondaryAction, Function0 dismissAction, int n2, int n3) {
        this.kind = n3;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.dismissAction = dismissAction;
    }
}
