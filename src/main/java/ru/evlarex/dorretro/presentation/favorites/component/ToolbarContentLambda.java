/*
 * Captures a click callback, a modifier and two changed masks so one Function2 can later call any
 * of thirteen composables taking (two masks, composer, modifier, onClick). The variant picks the
 * target: 0 through 11 each have their own branch, and any other value, such as 12, calls
 * PaymentInternationalUnavailableScreen. Variants 0 and 2 adjust the second mask, while all other
 * branches adjust the first, so the variant decides which field gets bit 0 set. Every call returns
 * Unit.INSTANCE.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui.StartRequestCardKt;
import ru.evlarex.dorretro.presentation.main.profile.PointsCardKtKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.appointment.HowToMakeAppointmentScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.evidence.EvidenceBasedMedicineScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first.StartFirstConversationSectionKt;
import ru.dorretro.core.compose.NpTopAppBarDefaults;
import ru.dorretro.core.ui.compose.component.NpTopAppBarDefaultsExtKtKt;
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentLabelKtKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormReadOnlyComponentsKt;
import ru.dorretro.feature.subscription.manage.component.ExtendedSubscriptionStatusChipKt;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;
import ru.dorretro.feature.subscription.payment.international.PaymentInternationalUnavailableScreenKt;

public final class ToolbarContentLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    /**
     * Second mask. Most branches pass it through untouched, but in variants 0 and 2 it is the one
     * OR-ed with 1 and run through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * First mask. Most branches OR it with 1 and run it through updateChangedFlags, while variants
     * 0 and 2 pass it as is.
     */
    public final int $changed;
    public final Function0 $onClick;
    public final Modifier $modifier;

    /**
     * Stores the same fields as the next constructor; only the parameter order differs, and either
     * one can build any variant.
     */
    public ToolbarContentLambda(int changed, Function0 onClick, Modifier modifier, int outerChanged, int variant) {
        this.variant = variant;
        this.$changed = changed;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = outerChanged;
    }

    public ToolbarContentLambda(Function0 onClick, Modifier modifier, int changed, int outerChanged, int variant) {
        this.variant = variant;
        this.$changed = changed;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = outerChanged;
    }

    /**
     * Always builds variant 10, the ExtendedSubscriptionStatusChip case.
     */
    public ToolbarContentLambda(Modifier modifier, Function0 onClick, int changed, int outerChanged) {
        this.variant = 10;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$$changed = outerChanged;
    }

    /**
     * Always builds variant 6, the TopAppBarBackButton case.
     */
    public ToolbarContentLambda(Function0 onClick, Modifier modifier, int changed, int outerChanged) {
        this.variant = 6;
        // Reading the static INSTANCE field makes the JVM initialize NpTopAppBarDefaults, if that
        // has not happened yet, before the lambda is built.
        NpTopAppBarDefaults defaults = NpTopAppBarDefaults.INSTANCE;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$changed = outerChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned in every branch, so invoke never returns null.
        Unit unit = null;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the raw first mask goes first and the adjusted second mask second. With
                // $$changed = 4, the callee receives updateChangedFlags(5) in the second slot.
                FavoriteFilterScreenKt.favoriteFilterApplyButton(this.$changed, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the order used by variants 1 and 3 onward: adjusted first mask, then the
                // second mask unchanged. With $changed = 6, updateChangedFlags receives 7.
                StartRequestCardKt.StartRequestCard(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Same shape as variant 0: the second mask is the adjusted one.
                PointsCardKtKt.ExpiringPointsCard(this.$changed, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HowToMakeAppointmentScreenKt.HowToMakeAppointmentScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EvidenceBasedMedicineScreenKt.EvidenceBasedMedicineScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                StartFirstConversationSectionKt.StartFirstConversationCard(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The adjusted mask is computed into a local first, then passed in the first slot
                // as in the other branches; reading INSTANCE on the next line again makes sure
                // NpTopAppBarDefaults is initialized.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NpTopAppBarDefaults defaults = NpTopAppBarDefaults.INSTANCE;
                NpTopAppBarDefaultsExtKtKt.TopAppBarBackButton(changedFlags, this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                FirstAppointmentLabelKtKt.FirstAppointmentLabel(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 8 and 9 call two different composables from the same
                // DiaryFormReadOnlyComponentsKt class, with identical arguments.
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlyPrimaryAction(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DiaryFormReadOnlyComponentsKt.DiaryFormReadOnlySecondaryAction(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ExtendedSubscriptionStatusChipKt.ExtendedSubscriptionStatusChip(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentMethodSelectionScreenKt.PaymentMethodSelectionButton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
            // Reached for any variant outside 0 to 11.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentInternationalUnavailableScreenKt.PaymentInternationalUnavailableScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed, composer, this.$modifier, this.$onClick);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
