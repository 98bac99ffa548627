/*
 * Restart lambda that replays one of six event-effect composables for a captured UiEvent, picked
 * by kind. The mapping is 0 vibrateEffect, 1 SelectDiariesEventEffect, 2 TabsEventEffect, 3
 * PagerEventEffect, 4 ScreenEventEffect, and any other value HideKeyboardEffect. Each branch
 * passes the same event and a changed word of updateChangedFlags(1), so the kinds differ only in
 * which effect runs.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.feature.diaries.select.SelectDiariesScreenKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKt;
import ru.dorretro.feature.onboarding.common.HideKeyboardEffectKt;

public final class UiEventEffect implements Function2 {
    // Selects which effect composable this restart lambda calls.
    public final int kind;
    /**
     * The only captured argument; every branch hands it to its effect unchanged.
     */
    public final UiEvent $event;

    /**
     * The caller sets kind; values outside 0 to 4 all fall through to HideKeyboardEffect.
     */
    public UiEventEffect(UiEvent event, int changed, int kind) {
        this.kind = kind;
        this.$event = event;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // Every branch uses this same constant word with only the lowest bit set,
                    // forcing the replay.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    OtpInputFieldKt.vibrateEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SelectDiariesScreenKt.SelectDiariesEventEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DiaryTabsScreenKt.TabsEventEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DiaryTabsScreenKt.PagerEventEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DiaryTabsScreenKt.ScreenEventEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for kind 5 and for any value not matched above.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    HideKeyboardEffectKt.HideKeyboardEffect($event, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
