/*
 * Replays one of four tariff-list composables when Compose restarts a scope. All four take the
 * same arguments, so a single set of fields and a kind selector cover them. Kind 0 calls
 * HorizontalPayWall, 1 calls PayWallByType, 2 calls TariffsRow, and any other value calls
 * TariffsList. In every branch the first flags word is forced and normalized, and the second word
 * is passed unchanged.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TariffsUiModel;

public final class PayWallLambda implements Function2 {
    /**
     * The kind comes from the caller and is not range-checked. Any value outside 0 to 2, such as 3
     * or -1, selects TariffsList.
     */
    public final int kind;
    public final TariffsUiModel tariffs;
    public final Function1 onSelect;
    public final Integer selectedId;
    public final Modifier modifier;
    public final Integer highlightedId;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The kind is the last constructor parameter but is assigned first. The other arguments map
     * one to one onto fields with the same names.
     */
    public PayWallLambda(TariffsUiModel tariffs, Function1 onSelect, Integer selectedId, Modifier modifier, Integer highlightedId, boolean isVisible, boolean isExpanded, boolean isEnabled, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.tariffs = tariffs;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        this.modifier = modifier;
        this.highlightedId = highlightedId;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch unboxes the int passed to invoke and then ignores it. Only the stored flags
        // reach the target call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 forces HorizontalPayWall to run instead of skipping during the
                // replay.
                HorizontalPayWallKt.HorizontalPayWall(this.tariffs, this.onSelect, this.selectedId, this.modifier, this.highlightedId, this.isVisible, this.isExpanded, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch uses the same argument list as the horizontal one but calls
                // PayWallByType.
                PayWallKt.PayWallByType(this.tariffs, this.onSelect, this.selectedId, this.modifier, this.highlightedId, this.isVisible, this.isExpanded, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 2 calls TariffsRow with the same arguments and the same flag handling.
                PayWallKt.TariffsRow(this.tariffs, this.onSelect, this.selectedId, this.modifier, this.highlightedId, this.isVisible, this.isExpanded, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This is the default branch, so kind 3 and every other unlisted value end here.
                VerticalPayWallKt.TariffsList(this.tariffs, this.onSelect, this.selectedId, this.modifier, this.highlightedId, this.isVisible, this.isExpanded, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
