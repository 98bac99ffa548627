/*
 * Routes clicks from the two buttons of the push-notification card view to the card's listener,
 * with the button chosen by the integer given at construction. The listener field is read when the
 * click happens, not at construction. A listener set later still receives events, and a null
 * listener turns the click into a no-op beyond any local effect.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view;

import android.view.View;

public final class TelemedPushNotificationsCardViewClickListener implements View.OnClickListener {
    // 0: enable button, otherwise close button
    public final int classId;
    public final TelemedPushNotificationsCardView cardView;

    public TelemedPushNotificationsCardViewClickListener(TelemedPushNotificationsCardView telemedPushNotificationsCardView, int i) {
        this.classId = i;
        this.cardView = telemedPushNotificationsCardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TelemedPushNotificationsCardView.Listener listener = this.cardView.listener;
                if (listener != null) {
                    listener.onEnableClicked();
                    return;
                }
                return;
            default:
                TelemedPushNotificationsCardView telemedPushNotificationsCardView = this.cardView;
                int i = TelemedPushNotificationsCardView.$stable;
                // The card is hidden before the listener is notified, so it disappears even when
                // no listener is set.
                telemedPushNotificationsCardView.setCardVisible(false);
                TelemedPushNotificationsCardView.Listener listener2 = telemedPushNotificationsCardView.listener;
                if (listener2 != null) {
                    listener2.onCloseClicked();
                    return;
                }
                return;
        }
    }
}
