/*
 * Runs the click callbacks of the clinic header view, chosen by type, and always returns Unit.
 * Type 0 forwards to the view's rate element click listener, and every other type runs the view's
 * click action. Each branch looks up its callback when invoked and does nothing when it is null,
 * so a click before a callback is set is ignored.
 */
package ru.evlarex.dorretro.presentation.clinic.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClinicHeaderClickHandler implements Function0 {
    public final int type;
    public final ClinicHeaderView view;

    public ClinicHeaderClickHandler(ClinicHeaderView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    ClinicHeaderView.OnRateElementClickListener listener = ClinicHeaderView.getRateElementClickListener(view);
                    if (listener != null) {
                        listener.onRateClick();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 function = ClinicHeaderView.getClickAction(view);
                    if (function != null) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Any type other than 0 and 1 behaves exactly like type 1.
            default:
                {
                    Function0 function = ClinicHeaderView.getClickAction(view);
                    if (function != null) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
