/*
 * Replays one of two button composables from a stored enabled flag and click callback when called
 * with a Composer. fileType alone decides which button is used, and both receive the same pair
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.disease.DiseasesScreenKt;

// Selects the composable by fileType:
// 0 for ChangingAvatarScreenKt#NewPhotoButton, otherwise DiseasesScreenKt#ShowMoreItemsButton
public final class SwitchableScreenLambda implements Function2 {
    public final int fileType;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * This is the only constructor, so every caller must pass fileType. Any value other than 0,
     * including negative ones, leads to ShowMoreItemsButton.
     */
    public SwitchableScreenLambda(boolean enabled, Function0 onClick, int changed, int fileType) {
        this.fileType = fileType;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.fileType) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches compute the flags from updateChangedFlags(1), so the two buttons
                // differ only in which composable receives enabled and onClick.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChangingAvatarScreenKt.NewPhotoButton(this.enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DiseasesScreenKt.ShowMoreItemsButton(this.enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
