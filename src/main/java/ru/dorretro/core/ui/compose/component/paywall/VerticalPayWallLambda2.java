/*
 * Stores the full argument list of one VerticalPayWallKt.TariffItem call and makes that call again
 * on demand. When invoked with a Composer and an Integer, it passes every stored value, that
 * Composer and recomputed change flags back to TariffItem, then returns Unit. All fields are
 * final, so each invocation passes the same tariff, flags, callbacks and colors.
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

public final class VerticalPayWallLambda2 implements Function2 {
    public final TariffUiModel tariff;
    public final TariffsTargetGroupUiModel targetGroup;

    public final boolean showDiscount;

    public final boolean showBadge;

    public final boolean showTrial;

    public final boolean showPrice;

    public final boolean showSelection;

    public final boolean isEnabled;

    public final Function0 onConfirm;

    public final boolean showLegal;

    public final boolean showFooter;

    public final Function1 onTariffSelected;

    public final Function1 onTargetGroupSelected;

    public final Modifier modifier;

    public final Modifier footerModifier;

    public final VerticalTariffColors colors;

    /**
     * Change bitmask captured with the arguments; invoke sets bit 0 on it and runs the result
     * through updateChangedFlags rather than forwarding it as is.
     */
    public final int changedFlags;

    /**
     * Takes its parameters in the order TariffItem declares them, minus the trailing Composer and
     * flag, and keeps each one in the matching field.
     */
    public VerticalPayWallLambda2(TariffUiModel tariff, TariffsTargetGroupUiModel targetGroup,
            boolean showDiscount, boolean showBadge, boolean showTrial, boolean showPrice,
            boolean showSelection, boolean isEnabled, Function0 onConfirm, boolean showLegal,
            boolean showFooter, Function1 onTariffSelected, Function1 onTargetGroupSelected, Modifier modifier,
            Modifier footerModifier, VerticalTariffColors colors, int changedFlags) {
        this.tariff = tariff;
        this.targetGroup = targetGroup;
        this.showDiscount = showDiscount;
        this.showBadge = showBadge;
        this.showTrial = showTrial;
        this.showPrice = showPrice;
        this.showSelection = showSelection;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.showLegal = showLegal;
        this.showFooter = showFooter;
        this.onTariffSelected = onTariffSelected;
        this.onTargetGroupSelected = onTargetGroupSelected;
        this.modifier = modifier;
        this.footerModifier = footerModifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer argument is cast and then dropped; the flags passed on come only from
        // changedFlags, so the caller's value has no effect.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TariffUiModel tariff = this.tariff;
        VerticalTariffColors colors = this.colors;
        // Order must follow TariffItem exactly: eight booleans, two Function1 and two Modifier sit
        // close together, so a swapped pair would still compile and would show the wrong option or
        // route the wrong callback.
        VerticalPayWallKt.TariffItem(tariff, targetGroup, showDiscount, showBadge, showTrial, showPrice, showSelection, isEnabled, onConfirm, showLegal, showFooter,
                onTariffSelected, onTargetGroupSelected, modifier, footerModifier, colors,
                composer, changed);
        return Unit.INSTANCE;
    }
}
