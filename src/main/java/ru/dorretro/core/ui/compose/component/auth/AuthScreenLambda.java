/*
 * Holds the arguments for replaying one of three composables when their Compose scope restarts:
 * AuthCheckboxes, ClinicCard or ACPatientContactsScreen. Each constructor fixes mode, and invoke
 * switches on mode, casts the shared Object fields back to the types that constructor stored, and
 * re-calls the matching composable with the composer it is given and changed | 1 as the change
 * mask.
 */
package ru.dorretro.core.ui.compose.component.auth;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.clinic.ClinicCardKt;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;

public final class AuthScreenLambda implements Function2 {
    // 0 restarts the auth checkboxes, 1 the clinic card, 2 the patient contacts screen
    public final int mode;
    /**
     * Shared by all three modes with different types: a Boolean for the checkboxes, a String for
     * the clinic card, a UiState for the contacts screen.
     */
    public final Object state;
    public final Object onToggle;
    public final Function0 onClick;
    public final boolean enabled;
    public final Object text;
    public final Object onAction;
    public final Function0 onCancel;
    public final Function0 onRetry;
    /**
     * Object rather than Function0 only because mode 1 puts an Integer here; modes 0 and 2 store a
     * Function0 and cast it back.
     */
    public final Object onNext;
    /**
     * A Modifier in modes 0 and 1 and a PaddingValues in mode 2.
     */
    public final Object layout;
    public final int changed;

    /**
     * Mode 0, for AuthCheckboxes; the parameter order here matches the call in invoke one to one.
     */
    public AuthScreenLambda(Boolean state, Function1 onToggle, Function0 onClick, boolean enabled, String text, Function1 onAction, Function0 onCancel, Function0 onRetry, Function0 onNext, Modifier layout, int changed) {
        this.mode = 0;
        this.state = state;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.text = text;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.layout = layout;
        this.changed = changed;
    }

    /**
     * Mode 1, for ClinicCard; a Float goes into onToggle and Integers into onAction and onNext, so
     * those names say nothing about the values in this mode.
     */
    public AuthScreenLambda(String text, Function0 onClick, boolean enabled, Function0 onCancel, String state, Float onToggle, Integer onAction, Integer onNext, Function0 onRetry, Modifier layout, int changed) {
        this.mode = 1;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.state = state;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.layout = layout;
        this.changed = changed;
    }

    /**
     * Mode 2, for ACPatientContactsScreen; all seven callbacks are Function0, and text holds one
     * of them rather than a string.
     */
    public AuthScreenLambda(boolean enabled, UiState state, Function0 onClick, Function0 onCancel, Function0 onRetry, Function0 onNext, Function0 onToggle, Function0 onAction, Function0 text, PaddingValues layout, int changed) {
        this.mode = 2;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.text = text;
        this.layout = layout;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 or 1 reaches the contacts screen, but only the third constructor
        // sets such a value, namely 2.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AuthCheckboxesKt.AuthCheckboxes((Boolean) this.state, (Function1) this.onToggle, this.onClick, this.enabled, (String) this.text, (Function1) this.onAction, this.onCancel, this.onRetry, (Function0) this.onNext, (Modifier) this.layout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer clinicComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                String text = (String) this.text;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                Function0 onCancel = this.onCancel;
                String state = (String) this.state;
                Float onToggle = (Float) this.onToggle;
                Integer onAction = (Integer) this.onAction;
                Integer onNext = (Integer) this.onNext;
                Function0 onRetry = this.onRetry;
                Modifier modifier = (Modifier) this.layout;
                int changed = this.changed;
                // Argument order follows the mode 1 constructor exactly, so a reordering on either
                // side must be matched on the other.
                ClinicCardKt.ClinicCard(text, onClick, enabled, onCancel, state, onToggle, onAction, onNext, onRetry, modifier, clinicComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer contactsComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ACPatientContactsScreenKt.ACPatientContactsScreen(this.enabled, (UiState) this.state, this.onClick, this.onCancel, this.onRetry, (Function0) this.onNext, (Function0) this.onToggle, (Function0) this.onAction, (Function0) this.text, (PaddingValues) this.layout, contactsComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
