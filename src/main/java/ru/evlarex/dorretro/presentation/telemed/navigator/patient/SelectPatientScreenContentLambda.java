/*
 * Replays the patient selection crossfade with arguments captured at construction. It forwards the
 * stored UiState with the select, back, retry and call callbacks, the lock status, both name
 * strings, the enabled flag, padding and modifier. Only the stored flags feed the callee's changed
 * mask.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiState;

public final class SelectPatientScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final String firstName;
    public final SelectPatientLockStatus lockStatus;
    public final String lastName;
    public final Function0 onBack;
    public final Function0 onCall;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final PaddingValues padding;
    public final Modifier modifier;
    public final UiState uiState;

    public SelectPatientScreenContentLambda(UiState uiState, Function1 onSelect, Function0 onBack, Function0 onRetry, Function0 onCall, SelectPatientLockStatus lockStatus, String firstName, String lastName, boolean enabled, PaddingValues padding, Modifier modifier, int flags) {
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onCall = onCall;
        this.lockStatus = lockStatus;
        this.firstName = firstName;
        this.lastName = lastName;
        this.enabled = enabled;
        this.padding = padding;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // OR-ing 1 into the stored flags sets the force bit before updateChangedFlags adjusts the
        // mask, so the crossfade re-executes even when every captured argument compares equal. For
        // example, with flags 0 the callee receives updateChangedFlags(1).
        SelectPatientScreenKt.selectPatientCrossfade(this.uiState, this.onSelect, this.onBack, this.onRetry, this.onCall, this.lockStatus, this.firstName, this.lastName, this.enabled, this.padding, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
