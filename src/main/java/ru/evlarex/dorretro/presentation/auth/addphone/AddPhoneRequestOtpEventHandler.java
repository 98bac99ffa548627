/*
 * Consumes Event wrappers emitted for the request-OTP screen and forwards their content to the
 * fragment's listener. The type code selects message, OTP result or phone-already-exists handling.
 * Each branch reads the payload through getContentIfNotHandled; when that returns null, nothing is
 * forwarded and Unit is returned.
 */
package ru.evlarex.dorretro.presentation.auth.addphone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.common.model.OtpResult;

/** Forwards view model events of {@link AddPhoneRequestOtpFragment} to its listener. */
public final class AddPhoneRequestOtpEventHandler implements Function1 {
    public final int type;
    public final AddPhoneRequestOtpFragment fragment;

    public AddPhoneRequestOtpEventHandler(AddPhoneRequestOtpFragment addPhoneRequestOtpFragment, int type) {
        this.type = type;
        this.fragment = addPhoneRequestOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Event event = (Event) obj;
        // Type 0 expects String content, type 1 expects OtpResult, and any other value expects
        // PhoneAlreadyExistError. A payload of the wrong class for the handler's type throws
        // ClassCastException.
        switch (type) {
            case 0:
                {
                    String message = (String) event.getContentIfNotHandled();
                    // The listener is resolved from its Lazy only when there is content to
                    // deliver, so an already-handled event does not touch it.
                    if (message != null) {
                        ((AddPhoneRequestOtpListener) this.fragment.listener.getValue()).onMessageEvent(message);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OtpResult result = (OtpResult) event.getContentIfNotHandled();
                    if (result != null) {
                        ((AddPhoneRequestOtpListener) this.fragment.listener.getValue()).onOtpRequested(result);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ru.dorretro.core.ui.model.PhoneAlreadyExistError error = (ru.dorretro.core.ui.model.PhoneAlreadyExistError) event.getContentIfNotHandled();
                    if (error != null) {
                        ((AddPhoneRequestOtpListener) this.fragment.listener.getValue()).onPhoneAlreadyExist(error);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
