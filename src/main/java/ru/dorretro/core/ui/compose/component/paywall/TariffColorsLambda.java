/*
 * Replays one of three TariffBadge composables, the horizontal, standard or vertical one, when
 * Compose restarts a scope. The badge text, four boolean states and a colors object are stored
 * once. invoke picks the target by kind and casts colors to the type that target expects. The
 * single flags word is forced and normalized before each call.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffColorsLambda implements Function2 {
    public final int kind;
    public final String title;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final boolean isVisible;
    /**
     * This field is typed Object so that one class can carry HorizontalTariffColors, TariffColors
     * or VerticalTariffColors. The value has to match the kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object colors;
    public final int changedFlags;

    /**
     * The caller sets kind and is responsible for giving a colors object of the matching type.
     */
    public TariffColorsLambda(String title, boolean isSelected, boolean isEnabled, boolean isHighlighted, boolean isVisible, Object colors, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
        this.isVisible = isVisible;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 is horizontal, kind 1 is standard, and every other value, including 2, is
        // vertical.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 forces the badge to run again instead of skipping. The int passed to
                // invoke is ignored.
                HorizontalPayWallKt.TariffBadge(this.title, this.isSelected, this.isEnabled, this.isHighlighted, this.isVisible, (HorizontalTariffColors) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The colors are cast to TariffColors for the PayWallKt badge.
                PayWallKt.TariffBadge(this.title, this.isSelected, this.isEnabled, this.isHighlighted, this.isVisible, (TariffColors) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The default branch casts to VerticalTariffColors, so any unlisted kind needs a
                // VerticalTariffColors value.
                VerticalPayWallKt.TariffBadge(this.title, this.isSelected, this.isEnabled, this.isHighlighted, this.isVisible, (VerticalTariffColors) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
