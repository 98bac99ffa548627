/*
 * Wraps a list and a Modifier as a two-argument composable callback that renders one of fifteen
 * list-based components picked by kind. invoke casts the first argument to a Composer, computes
 * the flags from a fixed mask with RecomposeScopeImplKt.updateChangedFlags, passes list, Modifier,
 * Composer and flags to the chosen component, and returns Unit. Unlike the other content callbacks
 * here, it keeps no changed mask, so the flags depend only on the branch.
 */
package ru.evlarex.dorretro.presentation.doctor.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderKt;
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivityKtKt;
import ru.dorretro.core.ui.compose.component.doctor.PricesListKt;
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKtKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomBenefitsKt;
import ru.dorretro.feature.inapp.fullscreen.content.InAppBottomPinnedContentKt;
import ru.dorretro.feature.inapp.fullscreen.content.NoSurchargeInAppContentKt;
import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContentKt;
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;

public final class DoctorAboutSectionsContent implements Function2 {
    /**
     * 0 to 13 pick fixed components; any other value renders DiseasesSection.
     */
    public final int kind;
    /**
     * Passed on untouched; this class never reads its contents or size.
     */
    public final List items;
    public final Modifier modifier;

    /**
     * Stores the list, the Modifier and the kind, so each invoke on the same instance renders the
     * same branch.
     */
    public DoctorAboutSectionsContent(List items, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Most kinds pass the fixed mask 49; kinds 2, 8 and 9 pass 1 instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                LastWorkplacesKt.LastWorkplaces(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                DoctorHeaderKt.DoctorHeaderItems(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InviteRulesScreenKt.InviteRules(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                CheckupDetailsActivityKtKt.CheckupDetailsList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                PricesListKt.PricesList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                // Kinds 5 and 6 call two different functions that share the name
                // PatientContactsList, one from the clinic appointment package and one from the
                // doctor appointment package, so swapping these numbers would switch components
                // without any compile error.
                ACPatientContactsScreenKt.PatientContactsList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ADPatientContactsScreenKtKt.PatientContactsList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                InAppCustomBenefitsKt.InAppCustomBenefits(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 8, 9 and 10 all render from InAppBottomPinnedContentKt, as
                // BottomPinnedContent, BottomPinnedItems and BottomPinnedList in that order; 8 and
                // 9 use mask 1 and 10 uses 49.
                InAppBottomPinnedContentKt.BottomPinnedContent(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppBottomPinnedContentKt.BottomPinnedItems(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                InAppBottomPinnedContentKt.BottomPinnedList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                NoSurchargeInAppContentKt.NoSurchargeInAppContent(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ReceptionInAppBottomPinnedContentKt.ReceptionInAppBottomPinnedContent(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                FormOnboardingHealthTrackerScreenKt.HealthTrackerList(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind below 0 or above 13 ends up here.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                DiseasesSectionKt.DiseasesSection(this.items, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
