/*
 * Builds the Koin parameter list for the report sheet from its fragment arguments. The list holds
 * the analytic params parcelable, then an optional doctor id, then an optional clinic id, in that
 * fixed order.
 */
package ru.evlarex.dorretro.presentation.common.report;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ReportInaccuracyParamsProvider implements Function0 {
    public final ReportInaccuracyBottomSheet sheet;

    public ReportInaccuracyParamsProvider(ReportInaccuracyBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReportInaccuracyBottomSheet reportInaccuracyBottomSheet = this.sheet;
        Bundle bundle = reportInaccuracyBottomSheet.getArguments();
        ReportInaccuracyAnalyticParams reportInaccuracyAnalyticParams = bundle != null ? BundleCompat.getParcelable(bundle, "key_analytic_params", ReportInaccuracyAnalyticParams.class) : null;
        Integer clinicId = null;
        BaseBundle baseBundle = reportInaccuracyBottomSheet.getArguments();
        // A missing key yields -1 from getInt, and any negative id becomes null. So a
        // key_doctor_id of 42 gives 42, while an absent key gives null.
        Integer doctorId = baseBundle != null ? Integer.valueOf(baseBundle.getInt("key_doctor_id", -1)) : null;
        if (doctorId == null || doctorId.intValue() < 0) {
            doctorId = null;
        }
        Bundle bundle2 = reportInaccuracyBottomSheet.getArguments();
        // Without an arguments bundle, all three parameters end up null.
        if (bundle2 != null) {
            int i = bundle2.getInt("key_clinic_id", -1);
            clinicId = Integer.valueOf(i);
            if (i < 0) {
                clinicId = null;
            }
        }
        // Koin hands these to the consumer by position, so swapping doctorId and clinicId here
        // would swap them there.
        return ParametersHolderKt.parametersOf(reportInaccuracyAnalyticParams, doctorId, clinicId);
    }
}
