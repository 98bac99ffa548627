/*
 * Lets the Compose runtime call one of three ActionButtons composables through Kotlin's
 * two-argument function type, passing just a Composer. The constructor captures five callbacks and
 * a variant. invoke casts its first argument to Composer and ignores the second. It then picks the
 * screen by variant and forwards the callbacks in constructor order. Each branch returns
 * Unit.INSTANCE, the value Kotlin expects from a function with no result.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;

public final class ChooseDoctorCallbacksComposable implements Function2 {
    // 0: choose-doctor screen, 1: clinic patient contacts, otherwise: doctor patient contacts
    public final int variant;
    /**
     * The five callbacks are forwarded by position, so each target ActionButtons must take them in
     * this same order: dismiss, next, save, cancel, retry.
     */
    public final Function0 onDismiss;
    public final Function0 onNext;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onRetry;

    public ChooseDoctorCallbacksComposable(Function0 onDismiss, Function0 onNext, Function0 onSave, Function0 onCancel, Function0 onRetry, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onNext = onNext;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                {
                    // The flags come from the constant 1 alone, so every call through this object
                    // passes the same flag value whatever the constructor received.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChooseDoctorScreenKt.ActionButtons(this.onDismiss, this.onNext, this.onSave, this.onCancel, this.onRetry, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ACPatientContactsScreenKt.ActionButtons(this.onDismiss, this.onNext, this.onSave, this.onCancel, this.onRetry, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ADPatientContactsScreenKt.ActionButtons(this.onDismiss, this.onNext, this.onSave, this.onCancel, this.onRetry, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
