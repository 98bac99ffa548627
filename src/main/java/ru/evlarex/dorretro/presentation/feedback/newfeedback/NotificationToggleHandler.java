/*
 * Receives two Boolean values and, whatever they are, calls onDismiss on the notification listener
 * obtained from the fragment, then returns Unit.INSTANCE.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationToggleHandler implements Function2<Boolean, Boolean, Unit> {
    public final FeedbackNotificationFragment fragment;

    public NotificationToggleHandler(FeedbackNotificationFragment feedbackNotificationFragment) {
        this.fragment = feedbackNotificationFragment;
    }

    @Override
    public final Unit invoke(Boolean obj, Boolean obj2) {
        // Both arguments are dereferenced, so a null for either throws NullPointerException before
        // onDismiss is reached.
        obj.booleanValue();
        obj2.getClass();
        this.fragment.getNotificationListener().onDismiss();
        return Unit.INSTANCE;
    }
}
