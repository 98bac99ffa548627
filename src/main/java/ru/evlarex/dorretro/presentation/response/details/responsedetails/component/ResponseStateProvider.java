/*
 * Function0 used on the response details screen: each invoke reads either count or initialValue
 * from the stored ResponseUiModel, chosen by variant, and returns whatever the matching snapshot
 * helper produces for it.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel;

public final class ResponseStateProvider implements Function0 {

    // 0 creates the int state, any other value the object state
    public final int variant;
    public final ResponseUiModel responseUiModel;

    public ResponseStateProvider(ResponseUiModel responseUiModel, int variant) {
        this.variant = variant;
        this.responseUiModel = responseUiModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The model is read on every invoke, so a null model throws NullPointerException
                // here or in the default branch.
                return SnapshotIntStateKt.a(responseUiModel.count);
            default:
                return SnapshotStateKt.g(responseUiModel.initialValue);
        }
    }
}
