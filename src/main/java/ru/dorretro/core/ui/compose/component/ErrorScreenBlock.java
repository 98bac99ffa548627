/*
 * Carries a text and a callback for one of three composables that take the same two arguments, and
 * re-runs the chosen one with the Composer passed to invoke. The three are a retry button, a
 * service preparation screen and a full screen image. Here the caller picks the branch by passing
 * kind to the constructor, unlike the two-mode blocks whose constructors set it.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.screen.prepare.ServicePrepareFullInfoScreenKt;
import ru.dorretro.feature.diaries.tabs.add.image.FullScreenImageScreenKt;

public final class ErrorScreenBlock implements Function2 {
    // 0 restarts the retry button, 1 the service preparation screen, anything else the full screen image
    public final int kind;
    public final int changed;
    public final Function0 onClick;
    public final String text;

    public ErrorScreenBlock(String text, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 or 1, including negative values, reaches the full screen image
        // branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Each branch sets the low bit on the stored flags and remaps them the same way.
                // Only the composable called differs.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UniversalErrorHandlerKt.RetryButton(this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ServicePrepareFullInfoScreenKt.servicePrepareFullInfoScreen(this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FullScreenImageScreenKt.FullScreenImageContent(this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
