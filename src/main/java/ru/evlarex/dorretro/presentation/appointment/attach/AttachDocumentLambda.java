/*
 * Runs one of six actions for AttachDocumentBottomSheet, picked by kind. Kind 0 builds Koin
 * parameters from the bundle in sheet.v. Kinds 1 to 4 and the default report the view model's
 * appointment to the lazily obtained listener and then call sheet.f2().
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class AttachDocumentLambda implements Function0 {
    public final AttachDocumentBottomSheet sheet;
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke() {
        AttachDocumentBottomSheet sheet = this.sheet;
        switch (this.kind) {
            case 0:
                Bundle arguments = sheet.v;
                // A null bundle yields null for both parameters; the appointment is read as a
                // Parcelable under key_appointment through BundleCompat.a.
                Parcelable parcelable = arguments != null ? (Parcelable)BundleCompat.a(arguments, "key_appointment", Parcelable.class) : null;
                BaseBundle it = sheet.v;
                // Bundle.getBoolean returns false when the key is absent, so a present bundle
                // always yields a non-null Boolean.
                return ParametersHolderKt.parametersOf(parcelable, it != null ? Boolean.valueOf(it.getBoolean("key_should_highlight_promotion")) : null);
            // Kinds 1 and 3 both report a promotion highlight and differ only in the flag, true
            // for 1 and false for 3; kinds 2 and 4 pair the same way for the attachment report.
            case 1:
                ((AttachDocumentBottomSheet.Listener)((Lazy)sheet.listener).getValue()).onPromotionHighlighted(((AttachDocumentViewModel)((Lazy)sheet.viewModel).getValue()).appointment, true);
                sheet.f2();
                return Unit.INSTANCE;
            case 2:
                ((AttachDocumentBottomSheet.Listener)((Lazy)sheet.listener).getValue()).onAppointmentAttached(((AttachDocumentViewModel)((Lazy)sheet.viewModel).getValue()).appointment, true);
                sheet.f2();
                return Unit.INSTANCE;
            case 3:
                ((AttachDocumentBottomSheet.Listener)((Lazy)sheet.listener).getValue()).onPromotionHighlighted(((AttachDocumentViewModel)((Lazy)sheet.viewModel).getValue()).appointment, false);
                sheet.f2();
                return Unit.INSTANCE;
            case 4:
                ((AttachDocumentBottomSheet.Listener)((Lazy)sheet.listener).getValue()).onAppointmentAttached(((AttachDocumentViewModel)((Lazy)sheet.viewModel).getValue()).appointment, false);
                sheet.f2();
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 reports a click on attach document, with no flag.
            default:
                ((AttachDocumentBottomSheet.Listener)((Lazy)sheet.listener).getValue()).onAttachDocumentClicked(((AttachDocumentViewModel)((Lazy)sheet.viewModel).getValue()).appointment);
                sheet.f2();
                return Unit.INSTANCE;
        }
    }

    public AttachDocumentLambda(AttachDocumentBottomSheet attachDocumentBottomSheet, int n2) {
        this.kind = n2;
        this.sheet = attachDocumentBottomSheet;
    }
}
