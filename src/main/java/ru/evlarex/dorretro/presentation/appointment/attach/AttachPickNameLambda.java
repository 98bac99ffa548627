/*
 * Supplies one of three values, chosen by kind: the host's AttachPickNameListener, Koin parameters
 * for name picking, or a back-press callback. The fragment is cast per kind, so it must be an
 * AttachPickNameFragment for kinds 0 and 1 and an AppointmentAttachStartFragment for any other
 * kind.
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class AttachPickNameLambda implements Function0 {
    public final Fragment fragment;
    // Selects which lambda body this instance runs.
    public final int kind;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                return (AttachPickNameListener)FragmentListenerUtils.requireListener((AttachPickNameFragment)fragment, AttachPickNameListener.class);
            }
            case 1: {
                AttachPickNameFragment pickNameFragment = (AttachPickNameFragment)fragment;
                AttachPickNameFragmentArgs args = (AttachPickNameFragmentArgs)pickNameFragment.navArgs.getValue();
                // The listener is read through the fragment's nameLazy, so that Lazy must resolve
                // to an AttachPickNameListener before these four calls.
                Lazy lazy = pickNameFragment.nameLazy;
                Integer maxNameLength = ((AttachPickNameListener)lazy.getValue()).getMaxNameLength();
                AppointmentAttachAnalyticsParams analyticsParams = ((AttachPickNameListener)lazy.getValue()).getAnalyticsParams();
                Boolean nameRequired = ((AttachPickNameListener)lazy.getValue()).isNameRequired();
                AttachDocumentParams documentParams = ((AttachPickNameListener)lazy.getValue()).getDocumentParams();
                // The picked file from the navigation args comes first, followed by the four
                // listener values in the order read above.
                return ParametersHolderKt.parametersOf(args.pickedFile, maxNameLength, analyticsParams, nameRequired, documentParams);
            }
        }
        return new AppointmentAttachStartFragment$backPressedCallback$2$1((AppointmentAttachStartFragment)fragment);
    }

    public AttachPickNameLambda(int n2, Fragment fragment) {
        this.kind = n2;
        this.fragment = fragment;
    }
}
