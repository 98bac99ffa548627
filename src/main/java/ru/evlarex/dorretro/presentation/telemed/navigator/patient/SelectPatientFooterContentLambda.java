/*
 * Holds the arguments of one patient item and, when Compose replays the recompose scope, calls
 * patientItem with them and a composer. All eight values are final and fixed at construction, so a
 * restart always redraws the item with the state captured when the scope was recorded.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectPatientFooterContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final SelectPatientLockStatus lockStatus;
    public final Function0 onClick;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public SelectPatientFooterContentLambda(String title, String subtitle, boolean enabled, Function0 onClick, Modifier modifier, boolean loading, SelectPatientLockStatus lockStatus, PaddingValuesImpl padding, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
        this.lockStatus = lockStatus;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Flags are rebuilt from the constant 1, which sets Compose's force bit so the item
        // recomposes even when its arguments are unchanged. The second argument of invoke is not
        // consulted.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SelectPatientLockStatus lockStatus = this.lockStatus;
        PaddingValuesImpl padding = this.padding;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        int restartFlags = changed;
        SelectPatientScreenKt.patientItem(title, subtitle, enabled, this.onClick, this.modifier, this.loading, lockStatus, padding, composer, restartFlags);
        return Unit.INSTANCE;
    }
}
