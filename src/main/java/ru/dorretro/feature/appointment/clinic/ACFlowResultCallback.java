package ru.dorretro.feature.appointment.clinic;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Lazy;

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
    public final void onActivityResult(InAppResult obj) {
        InAppResult inAppResult = (InAppResult) obj;
        int defaultValue = ACFlowActivity.defaultValue;
        InAppResultType inAppResultType;
        if (inAppResult != null) {
            inAppResultType = inAppResult.type;
        } else {
            inAppResultType = null;
        }
        // A null result or null type maps to -1, so the activity finishes only for the type mapped
        // to 1.
        if ((inAppResultType == null ? -1 : ACFlowActivity.WhenMappings.$EnumSwitchMapping$0[inAppResultType.ordinal()]) == 1) {
            ACFlowActivity aCFlowActivity = this.activity;
            ((ACFlowViewModel) ((Lazy) aCFlowActivity.viewModelLazy).getValue()).saveAbandonedReception();
            aCFlowActivity.finish();
        }
    }
}
