/*
 * Packs several Function0 adapters into one class, with the variant set at construction choosing
 * how the wrapped action is invoked and what is returned. Some variants run the action only for
 * its effect and return Unit, either requiring it to be non-null or skipping it when null. Others
 * convert its result into a Float, a TimerCountdown or a Boolean. A result of the wrong type fails
 * with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.recognizer;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.plus.section.timer.TimerBannerKt;
import ru.dorretro.core.ui.model.SubscriptionUiModel;
import ru.dorretro.core.ui.model.TimerCountdown;
import ru.dorretro.core.ui.model.UserSubscriptionUiModel;
import ru.dorretro.core.ui.view.FullScreenErrorView;

public final class SpeechRecognizerActionSupplier implements Function0 {
    // Selects which of the bundled actions this instance runs
    public final int variant;
    public final Function0 action;

    public SpeechRecognizerActionSupplier(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Maps the action's number linearly as (x * 4 + 80) / 2, which equals 2x + 40. For
                // example, 5 gives (20 + 80) / 2 = 50, and 0 gives 40.
                return Float.valueOf(((((Number) this.action.invoke()).floatValue() * 4.0f) + 80.0f) / 2.0f);
            case 1:
                // Variants 1 and 9 invoke the action without a null check, so a null action throws
                // NullPointerException.
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 4 to 8, 11 and 12 treat the action as optional. A null action is
                // skipped, and Unit is still returned.
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                // True maps to 1f and false to 0f. A null result fails when it is unboxed.
                return ((Boolean) this.action.invoke()).booleanValue() ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
            case 4:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                Function0 function05 = this.action;
                if (function05 != null) {
                    function05.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 8:
                Function0 function06 = this.action;
                if (function06 != null) {
                    function06.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                // Returns the action's result unchanged after a cast check, so anything other than
                // a TimerCountdown or null throws.
                return (TimerCountdown) this.action.invoke();
            case 11:
                Function0 function07 = this.action;
                if (function07 != null) {
                    function07.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 12:
                Function0 function08 = this.action;
                if (function08 != null) {
                    function08.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Every variant above 12 lands here. The result is true only when the model has a
                // subscription and that subscription is renewable; a missing subscription gives
                // false.
                UserSubscriptionUiModel userSubscriptionUiModel = (UserSubscriptionUiModel) this.action.invoke();
                SubscriptionUiModel subscriptionUiModel = userSubscriptionUiModel.getSubscription();
                return Boolean.valueOf(subscriptionUiModel != null && subscriptionUiModel.getRenewable());
        }
    }
}
