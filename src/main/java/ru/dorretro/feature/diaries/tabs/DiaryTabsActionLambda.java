/*
 * Packs two no-argument UI actions into one Function0, where the int index picks the branch at
 * invoke time and target and payload are cast to the types that branch expects. Index 0 hands a
 * tooltip closure and a coroutine scope to BuildersKt.d, and every other index selects a tab on
 * the tabs state.
 */
package ru.dorretro.feature.diaries.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dorretro.core.ui.compose.component.tooltip.TooltipState;

public final class DiaryTabsActionLambda implements Function0 {
    public final int index;
    public final Object target;
    public final Object payload;

    public DiaryTabsActionLambda(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                DiaryTabsScreenNotificationIconWithTooltipClosure1x1x1x1x1 block = new DiaryTabsScreenNotificationIconWithTooltipClosure1x1x1x1x1((TooltipState) payload, null);
                BuildersKt.d((CoroutineScope) target, null, null, block, 3);
                return Unit.INSTANCE;
            }
            // Any index other than 0 lands here, so target must be a DiaryTabsStateImpl and
            // payload a DiaryTabUiModel, or the casts throw ClassCastException.
            default:
                ((DiaryTabsStateImpl) target).onTabSelected((DiaryTabUiModel) payload);
                return Unit.INSTANCE;
        }
    }
}
