/*
 * Consumes events from the request-OTP screen and forwards their content to the screen's listener.
 * Kind 0 expects a phone string and calls onPhoneChanged, kind 1 expects an OtpResult for
 * onOtpRequested, and any other kind expects a PhoneAlreadyExistError for onPhoneAlreadyExists.
 * Each branch returns Unit so the handler fits as a Function1 observer.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.common.model.OtpResult;
import ru.dorretro.core.ui.model.PhoneAlreadyExistError;
import ru.dorretro.feature.settings.userinfo.EditPhoneRequestOtpListener;

public final class EditPhoneRequestOtpEventHandler implements Function1 {
    // Selects which event content is expected and which listener callback gets it.
    public final int kind;
    public final EditPhoneRequestOtpFragment fragment;

    public EditPhoneRequestOtpEventHandler(EditPhoneRequestOtpFragment editPhoneRequestOtpFragment, int kind) {
        this.kind = kind;
        this.fragment = editPhoneRequestOtpFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object eventArg) {
        int kind = this.kind;
        // The argument must be an Event; the content type each branch casts to must match the kind
        // the handler was built with, or ClassCastException is thrown.
        Event event = (Event) eventArg;
        switch (kind) {
            case 0:
                String phone = (String) event.getContentIfNotHandled();
                // When getContentIfNotHandled yields null the callback is skipped, and the
                // listener Lazy is not even touched.
                if (phone != null) {
                    ((EditPhoneRequestOtpListener) ((Lazy) this.fragment.listener).getValue()).onPhoneChanged(phone);
                }
                return Unit.INSTANCE;
            case 1:
                OtpResult otpResult = (OtpResult) event.getContentIfNotHandled();
                // Same null guard as the phone branch: the listener is resolved and called only
                // when there is an OtpResult to deliver.
                if (otpResult != null) {
                    ((EditPhoneRequestOtpListener) ((Lazy) this.fragment.listener).getValue()).onOtpRequested(otpResult);
                }
                return Unit.INSTANCE;
            default:
                PhoneAlreadyExistError error = (PhoneAlreadyExistError) event.getContentIfNotHandled();
                // A null error skips onPhoneAlreadyExists; the handler still returns Unit in every
                // case.
                if (error != null) {
                    ((EditPhoneRequestOtpListener) ((Lazy) this.fragment.listener).getValue()).onPhoneAlreadyExists(error);
                }
                return Unit.INSTANCE;
        }
    }
}
