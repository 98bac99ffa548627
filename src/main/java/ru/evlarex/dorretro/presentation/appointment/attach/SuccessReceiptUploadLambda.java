package ru.evlarex.dorretro.presentation.appointment.attach;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

/**
 * Function0 that stands for two fragment lambdas, chosen by kind. Kind 0 builds parameters and any
 * other kind resolves the listener.
 */
public final class SuccessReceiptUploadLambda implements Function0 {
    public final SuccessReceiptUploadFragment fragment;
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke() {
        SuccessReceiptUploadFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Lazy lazy = fragment.lazyArgs;
                // getValue is called twice but returns the same cached listener, and both values
                // come from it.
                return ParametersHolderKt.b(((SuccessReceiptUploadListener)lazy.getValue()).getDocumentParams(),
                        ((SuccessReceiptUploadListener)lazy.getValue()).getAnalyticsParams());
            }
        }
        return (SuccessReceiptUploadListener)FragmentListenerUtils.requireListener(fragment, SuccessReceiptUploadListener.class);
    }

    public SuccessReceiptUploadLambda(SuccessReceiptUploadFragment successReceiptUploadFragment, int n2) {
        this.kind = n2;
        this.fragment = successReceiptUploadFragment;
    }
}
