/*
 * Holds every argument of one TariffItem call so that Compose can run it again when its restart
 * scope is invalidated. invoke takes the composer, forces and normalizes the single flags word,
 * and passes the tariff, its boolean states, the three callbacks, the modifier and the colors back
 * to TariffItem.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel;

/**
 * Each field maps to one TariffItem parameter and is written only in the constructor.
 */
public final class TariffPayWallLambda implements Function2 {
    public final TariffUiModel tariff;
    public final TariffsTargetGroupUiModel targetGroup;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isDiscounted;
    public final boolean isRecommended;
    public final Function0 onClick;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Modifier modifier;
    public final TariffColors colors;
    public final int changedFlags;

    public TariffPayWallLambda(TariffUiModel tariff, TariffsTargetGroupUiModel targetGroup, boolean isSelected, boolean isHighlighted, boolean isEnabled, boolean isDiscounted, boolean isRecommended, Function0 onClick, boolean isVisible, boolean isExpanded, Function1 onExpand, Function1 onCollapse, Modifier modifier, TariffColors colors, int changedFlags) {
        this.tariff = tariff;
        this.targetGroup = targetGroup;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isDiscounted = isDiscounted;
        this.isRecommended = isRecommended;
        this.onClick = onClick;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the force bit so the replay does not skip. For a stored 8 the value is
        // 9 before updateChangedFlags adjusts it. The int passed to invoke is unboxed and unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TariffUiModel tariffUiModel = this.tariff;
        TariffColors tariffColors = this.colors;
        // TariffItem takes the visibility and expansion flags and the two Function1 callbacks
        // after onClick, and the composer and flags come last.
        PayWallKt.TariffItem(tariffUiModel, this.targetGroup, this.isSelected, this.isHighlighted, this.isEnabled, this.isDiscounted, this.isRecommended, this.onClick, this.isVisible, this.isExpanded, this.onExpand, this.onCollapse, this.modifier, tariffColors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
