/*
 * Bundles one string and a modifier into a two-argument callable that Compose invokes with a
 * composer and a change flag, then hands both values to one of twenty-five composable functions
 * across many screens, chosen by screenIndex. The fields are set once, so repeated invocations
 * always reach the same target with the same text. It is the single-text counterpart of the
 * title-and-subtitle class in this package, and only its index 0 routes back to a function in the
 * same package.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.TelemedSubscriptionDoctorBottomSheetKt;
import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardScreenKt;
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsScreenKt;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsKtKt;
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTextKt;
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitleKt;
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKtKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKtKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsScreenKt;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;
import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicScreenKt;
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceScreenKt;
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitleKt;
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerScreenKt;
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendScreenKt;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodScreenKt;

// Shared composable lambda for (text, modifier) content; screenIndex picks the target.
public final class DoctorWorkTimeSectionContent implements Function2 {
    /**
     * Branch selector. Values 0 to 23 pick their own case, and 24 or any value outside that range,
     * negatives included, runs the default branch.
     */
    public final int screenIndex;
    /**
     * Passed unchanged as the first argument of every target, ahead of the modifier.
     */
    public final String text;
    public final Modifier modifier;

    /**
     * Text and modifier come first and the index comes last, unlike the title-and-subtitle class,
     * where the index is second. Both trailing arguments are int, so passing them in the wrong
     * order would compile and silently select a different target.
     */
    public DoctorWorkTimeSectionContent(String text, Modifier modifier, int changed, int screenIndex) {
        this.screenIndex = screenIndex;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // As in the other Function2 wrappers, the incoming flag only has to be a non-null Integer.
        // Its value never reaches the target.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Each branch rebuilds the flags from a fixed constant through updateChangedFlags and
        // returns Unit.INSTANCE. The caller gets nothing back beyond what the target draws.
        switch (this.screenIndex) {
            // Index 0 is the only branch whose constant is 7 and the only one whose target lives
            // in this package.
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                DoctorWorkTimeScreenKtKt.WeekDay(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Indices 1 and 2 reach two different functions of the same class, with constants 1
            // and 49 respectively. The two are not interchangeable even though they share an
            // owner.
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TelemedSubscriptionDoctorBottomSheetKt.TextLabel(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                TelemedSubscriptionDoctorBottomSheetKt.TextBlock(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 3, 4 and 5 all use the constant 1, each calling a different class.
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TelemedDoctorsPromoSplitItemAdapterKt.PromoText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MedCardScreenKt.MedCardText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OzonCertificateDetailsScreenKt.CertificateDetailsText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 6 through 9 use the constant 49. Cases 8 and 9 target two classes from the
            // same booking component package, both taking the same text-and-modifier shape.
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ReferralProgramScreenKt.ReferralText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ResponseDetailsKtKt.ResponseDetailsText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                BookingTextKt.BookingText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                BookingTitleKt.BookingTitle(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Case 10 uses the constant 1, and cases 11 through 13 use 49 again.
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PricesChartActivityKtKt.PricesChartText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SearchSpecialitiesPromoBlockKtKt.PromoBlockText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SituationalServicesScreenKt.SituationalServicesText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PartnerDiscountDetailsScreenKt.DiscountDetailsText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 14 to 17 all use 1. Cases 17 and 18 call two functions of one class but, like
            // cases 1 and 2, pass different constants: 1, then 49.
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ExaminationsScreenKt.ExaminationsText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TelemedDoctorsSectionKt.DoctorsSectionText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChooseClinicScreenKt.ChooseClinicText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingServiceScreenKt.ServiceTextLabel(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                AppointmentOnboardingServiceScreenKt.ServiceTextBlock(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                FormOnboardingTitleKt.FormOnboardingTitleText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                // Cases 19 and 20 call two functions of one class, and both use 49.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                FormOnboardingTitleKt.FormOnboardingTitle(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21 uses 1, while cases 22 and 23 use 49.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingHealthTrackerScreenKt.HealthTrackerText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                BackOfferGeneralBenefitsScreenKt.BenefitsText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                BackOfferTemporarySuspendScreenKt.SuspendText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any index from 24 up, or below 0, lands here with constant 1. A new case has to take
            // a number that currently falls through to this target.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UpdatePaymentMethodScreenKt.PaymentMethodText(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
