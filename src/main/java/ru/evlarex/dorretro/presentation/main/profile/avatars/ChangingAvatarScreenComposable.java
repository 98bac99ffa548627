/*
 * Keeps a view model and a padding value so the avatar-change screen can be called again later
 * through a function of a Composer and an integer. Each call reuses the same captured pair.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for ChangeAvatarScreen
public final class ChangingAvatarScreenComposable implements Function2 {
    public final ChangeAvatarViewModel viewModel;
    public final PaddingValues paddingValues;

    public ChangingAvatarScreenComposable(ChangeAvatarViewModel viewModel, PaddingValues paddingValues, int flags) {
        this.viewModel = viewModel;
        this.paddingValues = paddingValues;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from Compose's updateChangedFlags applied to the constant 1, so every
        // invocation passes the same value.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        final PaddingValues currentPadding = this.paddingValues;
        ChangingAvatarScreenKt.ChangeAvatarScreen(this.viewModel, currentPadding, c, $changed);
        return Unit.INSTANCE;
    }
}
