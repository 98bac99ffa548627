/*
 * Restart lambda that replays one of two slide-message effects for a captured event and host
 * state. kind 0 runs ShowSlideMessageEffect and any other kind runs HideSlideMessageEffect. Both
 * receive the same event and state, plus the stored changed word with its lowest bit set so the
 * replay is forced.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.ui.model.UiEvent;

public final class SlideMessageHostEffect implements Function2 {
    // Selects which effect composable this restart lambda calls.
    public final int kind;
    /**
     * Holds the event for both kinds, though it is named after the show effect.
     */
    public final UiEvent $this_ShowSlideMessageEffect;
    public final SlideMessageHostState $hostState;
    public final int $$changed;

    public SlideMessageHostEffect(UiEvent event, SlideMessageHostState hostState, int changed, int kind) {
        this.kind = kind;
        this.$this_ShowSlideMessageEffect = event;
        this.$hostState = hostState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    SlideMessageHostKt.ShowSlideMessageEffect($this_ShowSlideMessageEffect, $hostState, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The hide branch reuses the same event field, so show and hide are driven by
                    // the same UiEvent value.
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    SlideMessageHostKt.HideSlideMessageEffect($this_ShowSlideMessageEffect, $hostState, composer,
                            changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
