/*
 * Packs three small callbacks of the telemedicine certificate screen into one Function0, picking
 * the behaviour and the type of target by the id. Id 0 looks up the screen's listener from the
 * fragment. Id 1 runs a wrapped callback and returns Unit. Any other id reports, as a Boolean,
 * whether activation may proceed.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class TelemedCertificateLambda implements Function0 {
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: a fragment for 0, a Function0 for 1, and an activation state
     * otherwise.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return (GetTelemedCertificateListener) FragmentListenerUtils.findListener(
                        (GetTelemedCertificateFragment) this.target, GetTelemedCertificateListener.class);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default: {
                // For example, with isCodeRequired true and a code of "  ", the result is false,
                // but with isCodeRequired false it is true whatever the code holds.
                GetTelemedCertificateUiState.Activation state = (GetTelemedCertificateUiState.Activation) this.target;
                // enabled unless a code is required and still blank
                return !state.isCodeRequired
                        || !StringsKt.isBlank((CharSequence) ((SnapshotMutableStateImpl) state.code).getValue());
            }
        }
    }

    public TelemedCertificateLambda(int lambdaId, Object target) {
        this.lambdaId = lambdaId;
        this.target = target;
    }
}
