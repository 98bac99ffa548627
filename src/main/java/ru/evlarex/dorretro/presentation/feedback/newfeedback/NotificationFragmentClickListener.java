/*
 * Handles clicks for FeedbackNotificationFragment, with the action picked by the kind given at
 * construction. Kind 0 passes the click to the fragment's controller. Any other kind cancels the
 * controller and then tells the notification listener that the notification was dismissed.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback;

import android.view.View;

public final class NotificationFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackNotificationFragment fragment;

    public NotificationFragmentClickListener(FeedbackNotificationFragment feedbackNotificationFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackNotificationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, negative values included, takes the dismiss path.
        switch (this.kind) {
            case 0:
                this.fragment.controller.handleClick();
                return;
            default:
                {
                    FeedbackNotificationFragment feedbackNotificationFragment = this.fragment;
                    // The controller's cancel returns before onDismiss is called on the listener,
                    // which is fetched with getValue and cast to NotificationListener.
                    feedbackNotificationFragment.controller.cancel();
                    ((NotificationListener) feedbackNotificationFragment.notificationListener.getValue()).onDismiss();
                    return;
                }
        }
    }
}
