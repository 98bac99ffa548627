package ru.dorretro.feature.appointment.clinic;

import androidx.activity.result.ActivityResultCallback;

import ru.dorretro.core.ui.inapp.InAppResult;
import ru.dorretro.core.ui.inapp.InAppResultType;

/**
 * Handles the result of an in-app screen launched from this activity.
 */
public final class ACFlowResultCallback implements ActivityResultCallback<InAppResult> {
    public final ACFlowActivity activity;

    public ACFlowResultCallback(ACFlowActivity aCFlowActivity) {
        this.activity = aCFlowActivity;
    }

    @Override
    public final void onActivityResult(InAppResult inAppResult) {
        InAppResultType inAppResultType;
        if (inAppResult != null) {
            inAppResultType = inAppResult.getType();
        } else {
            inAppResultType = null;
        }
        // A null result or null type maps to -1, so the activity finishes only for the type mapped
        // to 1: "not now" (as NewFeedbackResultListener, whose leave types list it first).
        if (inAppResultType == InAppResultType.BUTTON_NOT_NOW) {
            ACFlowActivity aCFlowActivity = this.activity;
            aCFlowActivity.getViewModel().saveAbandonedReception();
            aCFlowActivity.finish();
        }
    }
}
