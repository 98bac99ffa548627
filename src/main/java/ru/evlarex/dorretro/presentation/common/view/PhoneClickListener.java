/*
 * Click listener that passes the captured Phone to an ActionDispatcher when the view is tapped.
 */
package ru.evlarex.dorretro.presentation.common.view;

import android.view.View;

import ru.evlarex.data.db.subscription.ActionDispatcher;
import ru.evlarex.domain.common.model.Phone;

public final class PhoneClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick. Both branches read PhoneButton.DEFAULT_VALUE and call
     * dispatcher.invoke with phone, so every value acts the same.
     */
    public final int kind;
    public final ActionDispatcher dispatcher;
    public final Phone phone;

    public PhoneClickListener(ActionDispatcher dispatcher, Phone phone, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.phone = phone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Phone phone = this.phone;
        // The clicked View is ignored; the phone comes only from construction.
        ActionDispatcher actionDispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                int defaultValue = PhoneButton.DEFAULT_VALUE;
                actionDispatcher.invoke(phone);
                return;
            }
            default: {
                int defaultValue = PhoneButton.DEFAULT_VALUE;
                actionDispatcher.invoke(phone);
                return;
            }
        }
    }
}
