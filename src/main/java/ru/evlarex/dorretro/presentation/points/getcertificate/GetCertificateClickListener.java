/*
 * Handles the two buttons of the certificate screen, picking the behaviour by the id given at
 * construction. Id 0 validates the entered text and, if it passes, starts a certificate purchase
 * through the fragment's view model. Any other id asks the points listener to navigate back. The
 * purchase runs as a flow in the view model's scope, so the fragment only triggers it and does not
 * collect results itself.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_LimitTakeInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure;

import ru.evlarex.domain.points.model.BuyCertificateParams;
import ru.evlarex.domain.points.model.Certificate;
import ru.evlarex.dorretro.presentation.points.PointsListener;
import ru.dorretro.core.ui.validators.TextFieldState;

public final class GetCertificateClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means purchase, any other value means back.
     */
    public final int lambdaId;
    public final GetCertificateFragment fragment;

    public GetCertificateClickListener(GetCertificateFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0: {
                GetCertificateViewModel model = fragment.getViewModel();
                TextFieldState inputField = model.inputField;
                // When validation fails, nothing is sent and the loading flag is left untouched.
                if (inputField.validate()) {
                    model.isLoading.l(Boolean.TRUE);
                    // Surrounding whitespace is stripped, so an input of "  ab12 " is sent as
                    // "ab12".
                    String text = StringsKt.trim((String) inputField.text.getValue()).toString();
                    Certificate certificate = model.args.certificate;
                    // Id and price come from the certificate passed in the screen arguments, and
                    // the trimmed text from the input; the fourth argument is always null here.
                    BuyCertificateParams params = new BuyCertificateParams(certificate.id, certificate.price, text, null);
                    Flow purchase = model.buyCertificate.invoke(params);
                    // only the first emitted result is handled
                    FlowKt_LimitTakeInlinedUnsafeFlowClosure firstResult = new FlowKt_LimitTakeInlinedUnsafeFlowClosure(purchase);
                    GetCertificateViewModelBuyCertificateClosure onResult = new GetCertificateViewModelBuyCertificateClosure(model, null);
                    // The chain is launched in the view model scope, so the purchase is cancelled
                    // when that view model is cleared rather than when the view goes away.
                    FlowKt.launchIn(new FlowKt_TransformOnEachInlinedUnsafeTransformClosure(onResult, firstResult),
                            ViewModelKt.getViewModelScope(model));
                }
                return;
            }
            // The listener delegate is lazy, so the listener is resolved on the first back click
            // that reaches it.
            default:
                ((PointsListener) ((Lazy) fragment.listenerDelegate).getValue()).onBackClick();
                return;
        }
    }
}
