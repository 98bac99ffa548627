/*
 * Draws either ReceiveConclusionsByEmailScreenKt.EmailTextField or
 * AppointmentOnboardingServiceScreenKt.SearchTextField, using the captured email, error text,
 * submit and change callbacks, enabled flag and modifier. The constructor overload picks the form.
 * The one taking enableActionButton before the modifier sets classId 0, and the one taking the
 * modifier first sets classId 1. Each form sends its own constant changed mask to
 * updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceScreenKt;

public final class ReceiveConclusionsByEmailContent implements Function2 {
    public final String $email;
    public final boolean $enableActionButton;
    public final String $errorText;
    public final int classId;
    public final Modifier $modifier;
    public final Function1 $onEmailChanged;
    public final Function0 $onSubmit;

    /**
     * Sets classId 0, so invoke draws EmailTextField. The trailing int is not kept.
     */
    public ReceiveConclusionsByEmailContent(String email, Function1 onEmailChanged, Function0 onSubmit, boolean enableActionButton, String errorText, Modifier modifier, int i) {
        this.classId = 0;
        this.$email = email;
        this.$onEmailChanged = onEmailChanged;
        this.$onSubmit = onSubmit;
        this.$enableActionButton = enableActionButton;
        this.$errorText = errorText;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // A constant mask is used here no matter what changed value arrives as the second
                // argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                String errorText = this.$errorText;
                boolean enableActionButton = this.$enableActionButton;
                // EmailTextField takes the flags and composer first, then the modifier, email,
                // error text, submit callback, change callback and enabled flag. The
                // SearchTextField call below uses the same order, so any edit should keep the two
                // calls in step.
                ReceiveConclusionsByEmailScreenKt.EmailTextField(changedFlags, composer, this.$modifier, this.$email, errorText, this.$onSubmit, this.$onEmailChanged, enableActionButton);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The search form uses its own constant mask, which differs from the email form's.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                boolean enableActionButton2 = this.$enableActionButton;
                String errorText2 = this.$errorText;
                // The captured email and callbacks are handed to SearchTextField as its text and
                // handlers, so one set of fields serves both forms.
                AppointmentOnboardingServiceScreenKt.SearchTextField(changedFlags2, composer2, this.$modifier, this.$email, errorText2, this.$onSubmit, this.$onEmailChanged, enableActionButton2);
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload takes the modifier before enableActionButton, and that parameter order alone
     * tells it apart from the first constructor. It sets classId 1, so invoke draws
     * SearchTextField.
     */
    public ReceiveConclusionsByEmailContent(String email, Function1 onEmailChanged, Function0 onSubmit, Modifier modifier, boolean enableActionButton, String errorText, int i) {
        this.classId = 1;
        this.$email = email;
        this.$onEmailChanged = onEmailChanged;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
        this.$enableActionButton = enableActionButton;
        this.$errorText = errorText;
    }
}
