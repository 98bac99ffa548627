package ru.evlarex.dorretro.presentation.feedback.newfeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationToggleHandler implements Function2 {
    public final FeedbackNotificationFragment fragment;

    public NotificationToggleHandler(FeedbackNotificationFragment feedbackNotificationFragment) {
        this.fragment = feedbackNotificationFragment;
    }

    /**
     * Both arguments are cast and then ignored; a non-Boolean argument throws ClassCastException
     * before onDismiss runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ((Boolean) obj2).getClass();
        ((NotificationListener) this.fragment.notificationListener.getValue()).onDismiss();
        return Unit.INSTANCE;
    }
}
