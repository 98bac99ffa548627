/*
 * Serves SuccessReceiptUploadFragment with one of two values, chosen by kind. Kind 0 gets Koin
 * parameters built from the fragment's listener. Any other kind gets the host listener itself,
 * looked up through FragmentListenerUtils.
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class SuccessReceiptUploadLambda implements Function0 {
    public final SuccessReceiptUploadFragment fragment;
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke() {
        SuccessReceiptUploadFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // getListener is called once here and reused for both values.
                SuccessReceiptUploadListener listener = fragment.getListener();
                // Both values come from the fragment's cached host listener.
                return ParametersHolderKt.parametersOf(listener.getDocumentParams(),
                        listener.getAnalyticsParams());
            }
        }
        // Any kind other than 0 lands here and gets the host's SuccessReceiptUploadListener.
        return FragmentListenerUtils.requireListener(fragment, SuccessReceiptUploadListener.class);
    }

    public SuccessReceiptUploadLambda(SuccessReceiptUploadFragment successReceiptUploadFragment, int n2) {
        this.kind = n2;
        this.fragment = successReceiptUploadFragment;
    }
}
