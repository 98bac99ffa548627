/*
 * Captures the arguments of one TariffContent call so that Compose can replay it when its scope
 * restarts. invoke forwards the tariff model, its flags and its three callbacks to TariffContent
 * with the supplied composer. Both flag words are normalized, but only the first gets the force
 * bit.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TariffUiModel;
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel;

public final class PayWallContentLambda implements Function2 {
    public final TariffUiModel tariff;
    public final TariffsTargetGroupUiModel targetGroup;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isDiscounted;
    public final boolean isRecommended;
    public final Function0 onClick;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final TariffColors colors;
    public final int changedFlags;
    public final int changedFlags2;

    public PayWallContentLambda(TariffUiModel tariff, TariffsTargetGroupUiModel targetGroup, boolean isSelected, boolean isHighlighted, boolean isEnabled, boolean isDiscounted, boolean isRecommended, Function0 onClick, Function1 onExpand, Function1 onCollapse, TariffColors colors, int changedFlags, int changedFlags2) {
        this.tariff = tariff;
        this.targetGroup = targetGroup;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isDiscounted = isDiscounted;
        this.isRecommended = isRecommended;
        this.onClick = onClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the first word forces the replayed call to run. For a stored value of 4 this
        // gives 5 before normalization.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is normalized without OR-ing in 1, because the force bit only has
        // meaning in the first word.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The callbacks and colors are passed as captured. TariffContent receives them with the
        // composer and both normalized flag words at the end.
        PayWallKt.TariffContent(this.tariff, this.targetGroup, this.isSelected, this.isHighlighted, this.isEnabled, this.isDiscounted, this.isRecommended, this.onClick, this.onExpand, this.onCollapse, this.colors, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
