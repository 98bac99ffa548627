/*
 * Handles taps on the call feedback sheet, with the action picked by classId when the listener is
 * built. Value 0 only closes the sheet. Values 1 and 2 record a yes or a no answer, and any other
 * value records that the phone was not answered. Each answering branch tracks its event, marks the
 * view model as having sent feedback, then dismisses the sheet.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback;

import android.view.View;

import kotlin.Lazy;

public final class CallFeedbackClickListener implements View.OnClickListener {
    /**
     * Fixed per button at construction; only 0, 1 and 2 have their own branches, so any other
     * value, such as 3 or -1, falls to the phone-not-taken branch.
     */
    public final int classId;
    public final CallFeedbackBottomSheet sheet;

    public CallFeedbackClickListener(CallFeedbackBottomSheet callFeedbackBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = callFeedbackBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                {
                    CallFeedbackEvent event = CallFeedbackEvent.YES_CASE;
                    CallFeedbackBottomSheet sheet = this.sheet;
                    // The event is tracked first, then feedbackSent is set on the view model;
                    // Lazy.getValue creates that view model on first access if it does not exist
                    // yet, and the sheet is dismissed last.
                    sheet.trackEvent(event, false);
                    ((CallFeedbackViewModel) ((Lazy) sheet.viewModelDelegate).getValue()).feedbackSent = true;
                    sheet.dismiss();
                    return;
                }
            case 2:
                {
                    CallFeedbackEvent event = CallFeedbackEvent.NO_CASE;
                    CallFeedbackBottomSheet sheet = this.sheet;
                    sheet.trackEvent(event, false);
                    ((CallFeedbackViewModel) ((Lazy) sheet.viewModelDelegate).getValue()).feedbackSent = true;
                    sheet.dismiss();
                    return;
                }
            default:
                {
                    // Reached for every classId other than 0, 1 and 2.
                    CallFeedbackEvent event = CallFeedbackEvent.PHONE_NOT_TAKEN;
                    CallFeedbackBottomSheet sheet = this.sheet;
                    sheet.trackEvent(event, false);
                    ((CallFeedbackViewModel) ((Lazy) sheet.viewModelDelegate).getValue()).feedbackSent = true;
                    sheet.dismiss();
                    return;
                }
        }
    }
}
