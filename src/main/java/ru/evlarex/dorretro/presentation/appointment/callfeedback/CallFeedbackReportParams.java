/*
 * Builds the Koin parameters for the call feedback report sheet by reading a long under
 * "key_open_id" from the sheet's arguments and wrapping it as the only parameter.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class CallFeedbackReportParams implements Function0<ParametersHolder> {
    public final CallFeedbackReportBottomSheet sheet;

    public CallFeedbackReportParams(CallFeedbackReportBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        BaseBundle bundle = this.sheet.getArguments();
        // With no arguments bundle the parameter is null; if a bundle exists but lacks the key,
        // Bundle.getLong returns 0, so the parameter is 0L, not null.
        return ParametersHolderKt.parametersOf(bundle != null ? Long.valueOf(bundle.getLong("key_open_id")) : null);
    }
}
