/*
 * Holds the arguments of one HorizontalTariffItem call so that Compose can run that item again
 * when its restart scope is invalidated. invoke takes the composer it is given, forces and
 * normalizes the single flags word, and forwards all the captured tariff state and callbacks in
 * parameter order.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel;

/**
 * The tariff model, its target group, the five boolean states, the click callback, the modifier
 * and the colors are captured once, and invoke only reads them.
 */
public final class HorizontalTariffLambda implements Function2 {
    public final TariffUiModel tariff;
    public final TariffsTargetGroupUiModel targetGroup;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isDiscounted;
    public final boolean isRecommended;
    public final Function0 onClick;
    public final Modifier modifier;
    public final HorizontalTariffColors colors;
    public final int changedFlags;

    public HorizontalTariffLambda(TariffUiModel tariff, TariffsTargetGroupUiModel targetGroup, boolean isSelected, boolean isHighlighted, boolean isEnabled, boolean isDiscounted, boolean isRecommended, Function0 onClick, Modifier modifier, HorizontalTariffColors colors, int changedFlags) {
        this.tariff = tariff;
        this.targetGroup = targetGroup;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isDiscounted = isDiscounted;
        this.isRecommended = isRecommended;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // There is only one flags word here. It gets bit 0 set, so the replay runs instead of
        // skipping, and is then passed through updateChangedFlags. The int passed to invoke is
        // unboxed but not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TariffUiModel tariffUiModel = this.tariff;
        Modifier modifier = this.modifier;
        HorizontalTariffColors horizontalTariffColors = this.colors;
        // The argument order matches HorizontalTariffItem. The composer and the updated flags come
        // after the colors.
        HorizontalPayWallKt.HorizontalTariffItem(tariffUiModel, this.targetGroup, this.isSelected, this.isHighlighted, this.isEnabled, this.isDiscounted, this.isRecommended, this.onClick, modifier, horizontalTariffColors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
