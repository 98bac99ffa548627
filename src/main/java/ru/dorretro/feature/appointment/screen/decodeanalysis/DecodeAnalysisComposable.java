/*
 * Replays a composable call that takes two callbacks and a modifier, and kind picks the target.
 * Kind 0 runs DecodeAnalysisContent. Any other value runs NotificationsBanner from the diary form
 * components. Both targets share the same parameter shape, so one class serves both. On invoke the
 * runtime's Composer is passed through, and the runtime's changed integer is only null-checked.
 * The stored change bits go out with bit 0 set, and the default flags go out as captured.
 */
package ru.dorretro.feature.appointment.screen.decodeanalysis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;

public final class DecodeAnalysisComposable implements Function2 {
    public final int kind;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public DecodeAnalysisComposable(Function0 onFirstAction, Function0 onSecondAction, Modifier modifier, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied into locals before the switch so both branches read the same
        // values.
        int kind = this.kind;
        Modifier modifier = this.modifier;
        Function0 secondAction = this.onSecondAction;
        Function0 firstAction = this.onFirstAction;
        // Kind is fixed at construction, so a given instance always replays the same composable.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the change bits, defaultFlags is not passed through updateChangedFlags
                // here.
                DecodeAnalysisScreenKt.DecodeAnalysisContent(firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer bannerComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DiaryFormComponentsKt.NotificationsBanner(firstAction, secondAction, modifier, bannerComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
