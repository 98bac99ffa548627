/*
 * Produces one of two objects for FeedbackNotificationFragment on each invoke, chosen by kind.
 * Kind 0 looks up a NotificationListener for the fragment through
 * FragmentListenerUtils.findListener. Any other kind builds a new back-press callback bound to
 * that fragment.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class NotificationFragmentLambda implements Function0 {
    public final int kind;
    public final FeedbackNotificationFragment fragment;

    public NotificationFragmentLambda(FeedbackNotificationFragment feedbackNotificationFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackNotificationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (NotificationListener) FragmentListenerUtils.findListener(this.fragment, NotificationListener.class);
            default:
                return new FeedbackNotificationFragment$backPressedCallback$2$1(this.fragment);
        }
    }
}
