/*
 * Composable lambda that redraws one of three composables with arguments captured at construction,
 * and the constructor used fixes which one. Variant 0 draws a doctor card, variant 1 an NpCheckbox
 * and variant 2 a TelemedResponsesSection. The three Object slots hold different types per variant
 * and are cast back in invoke. Each variant passes the Composer from the first argument and the
 * stored flags with bit 0 set through updateChangedFlags. It also passes the stored default mask
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;
import ru.dorretro.core.compose.NpCheckboxColors;
import ru.dorretro.core.compose.NpCheckboxKt;
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSectionKt;
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiState;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState;

public final class TelemedDoctorComposable implements Function2 {

    // Selects which of the merged lambda bodies runs; the Object fields hold different types per variant.
    public final int variant;
    /**
     * Variant 0 stores a TelemedDoctorUiModel here, variant 1 the checkbox's Function1 callback,
     * variant 2 a TelemedResponsesUiState.
     */
    public final Object primary;
    /**
     * Passed as the checkbox and card checked value in variants 0 and 1. Variant 2 passes it as
     * TelemedResponsesSection's fourth argument.
     */
    public final boolean checked;
    public final boolean enabled;
    /**
     * Variant 0 stores a TelemedDoctorCardListener here, variant 1 a Modifier, variant 2 the
     * ComposableLambdaImpl content.
     */
    public final Object secondary;
    /**
     * Variant 0 stores a TooltipState here, variant 1 NpCheckboxColors, variant 2 a Modifier.
     */
    public final Object tertiary;
    /**
     * ORed with 1 before updateChangedFlags on each call. For example, 8 becomes 9 and 9 stays 9.
     */
    public final int changed;
    /**
     * Forwarded to the target composable as given, with no bit changes.
     */
    public final int changedDefault;

    /**
     * Doctor-card constructor, variant 0. It fills primary, secondary and tertiary with the
     * doctor, listener and tooltip state, matching the casts in case 0.
     */
    public TelemedDoctorComposable(TelemedDoctorUiModel doctor, boolean checked, boolean enabled,
            TelemedDoctorCardListener listener, TooltipState tooltipState, int changed, int changedDefault) {
        this.variant = 0;
        this.primary = doctor;
        this.checked = checked;
        this.enabled = enabled;
        this.secondary = listener;
        this.tertiary = tooltipState;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set variant, and each fills the slots with the types its case
        // casts to. A new variant needs its own constructor and case that agree on which slot
        // holds what.
        switch (variant) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final TelemedDoctorUiModel doctor = (TelemedDoctorUiModel) this.primary;
                final TooltipState tooltipState = (TooltipState) this.tertiary;
                final int changedDefault = this.changedDefault;
                TelemedDoctorKt.doctorCard(doctor, checked, this.enabled, (TelemedDoctorCardListener) this.secondary, tooltipState, composer, changed, changedDefault);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final NpCheckboxColors npCheckboxColors = (NpCheckboxColors) this.tertiary;
                final int changedDefault2 = this.changedDefault;
                // The checked flag goes first here, unlike the other two cases. primary supplies
                // the callback, secondary the modifier and tertiary the colors.
                NpCheckboxKt.NpCheckbox(checked, (Function1) this.primary, (Modifier) this.secondary, this.enabled, npCheckboxColors, composer2, changed2, changedDefault2);
                return Unit.INSTANCE;
            default:
                final Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                final ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondary;
                final boolean enabled = this.enabled;
                final int changedDefault3 = this.changedDefault;
                // The state comes from primary, the content from secondary and the modifier from
                // tertiary, which is the reverse slot order from the checkbox case.
                TelemedResponsesSectionKt.TelemedResponsesSection((TelemedResponsesUiState) this.primary, content, (Modifier) this.tertiary, checked, enabled, composer3, changed3, changedDefault3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Responses-section constructor, variant 2. The state, content and modifier go to primary,
     * secondary and tertiary, matching the default branch of invoke.
     */
    public TelemedDoctorComposable(TelemedResponsesUiState state, ComposableLambdaImpl content, Modifier modifier,
            boolean checked, boolean enabled, int changed, int changedDefault) {
        this.variant = 2;
        this.primary = state;
        this.secondary = content;
        this.tertiary = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Checkbox constructor, variant 1. The callback goes to primary, the modifier to secondary and
     * the colors to tertiary, matching case 1.
     */
    public TelemedDoctorComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            NpCheckboxColors colors, int changed, int changedDefault) {
        this.variant = 1;
        this.checked = checked;
        this.primary = onCheckedChange;
        this.secondary = modifier;
        this.enabled = enabled;
        this.tertiary = colors;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
