/*
 * Captures the arguments of one TariffCardContent call so that Compose can replay the card on
 * recomposition. invoke forwards the tariff, its target group, six boolean states, three
 * callbacks, the colors and the modifier, together with the supplied composer. Both flag words are
 * normalized, and only the first gets the force bit.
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
 * All fields are final, set once by the constructor, and read only by invoke.
 */
public final class VerticalPayWallLambda implements Function2 {
    public final TariffUiModel tariff;
    public final TariffsTargetGroupUiModel targetGroup;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isDiscounted;
    public final boolean isRecommended;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onExpand;
    public final VerticalTariffColors colors;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public VerticalPayWallLambda(TariffUiModel tariff, TariffsTargetGroupUiModel targetGroup, boolean isSelected, boolean isHighlighted, boolean isEnabled, boolean isDiscounted, boolean isRecommended, boolean isVisible, Function0 onClick, Function1 onSelect, Function1 onExpand, VerticalTariffColors colors, Modifier modifier, int changedFlags, int changedFlags2) {
        this.tariff = tariff;
        this.targetGroup = targetGroup;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isDiscounted = isDiscounted;
        this.isRecommended = isRecommended;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 on the first word makes the replayed card run instead of skipping. For example, a
        // stored 2 becomes 3 before normalization. The int passed to invoke is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word only goes through updateChangedFlags and gets no force bit, because that
        // bit is read from the first word only.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        TariffUiModel tariffUiModel = this.tariff;
        VerticalTariffColors verticalTariffColors = this.colors;
        Modifier modifier = this.modifier;
        // The argument order matches TariffCardContent: isVisible comes before the callbacks, and
        // the colors come before the modifier, which is the reverse of some other tariff
        // composables here.
        VerticalPayWallKt.TariffCardContent(tariffUiModel, this.targetGroup, this.isSelected, this.isHighlighted, this.isEnabled, this.isDiscounted, this.isRecommended, this.isVisible, this.onClick, this.onSelect, this.onExpand, verticalTariffColors, modifier, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
