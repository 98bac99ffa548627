/*
 * Serves as a no-argument Kotlin function for the analysis-reason screen, where the variant chosen
 * at construction decides both how the untyped target is cast and what is returned. Variant 0
 * turns the fragment's navigation arguments into a parameter holder, variant 1 wraps a String
 * through SnapshotStateKt.g, and other variants return a Boolean about the current reason.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class NavigatorAnalysisReasonCallback implements Function0 {
    public final int variant;
    /**
     * Must match the variant: a NavigatorAnalysisReasonFragment for 0, a String for 1, or a
     * NavigatorAnalysisReasonStateImpl otherwise; any other type fails its cast in invoke with
     * ClassCastException.
     */
    public final Object target;

    public NavigatorAnalysisReasonCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // getValue on the fragment's Lazy navArgs produces the arguments on first use and
                // returns the same value afterwards.
                return ParametersHolderKt.b((NavigatorAnalysisReasonFragmentArgs) ((Lazy) ((NavigatorAnalysisReasonFragment) obj).navArgs).getValue());
            case 1:
                KProperty[] kPropertyArr = NavigatorAnalysisReasonStateImpl.$$delegatedProperties;
                return SnapshotStateKt.g((String) obj);
            default:
                KProperty[] kPropertyArr2 = NavigatorAnalysisReasonStateImpl.$$delegatedProperties;
                // The reason is read when invoke runs, not when this object is built.
                return Boolean.valueOf(!StringsKt.A(((NavigatorAnalysisReasonStateImpl) obj).getReason()));
        }
    }
}
