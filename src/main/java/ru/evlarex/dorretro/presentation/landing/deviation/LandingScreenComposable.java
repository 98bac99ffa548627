/*
 * Wraps twenty composable calls from many screens, one per kind, in a single two-argument function
 * that Compose invokes with a Composer and an Integer. Every call takes the captured no-argument
 * callback and Modifier, then the Composer, then flags that updateChangedFlags makes from a
 * constant fixed for each kind. Kinds 0 to 18 each name their own target, and any other kind falls
 * through to the symptomator slowing warning button.
 */
package ru.evlarex.dorretro.presentation.landing.deviation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesScreenKt;
import ru.evlarex.dorretro.presentation.main.home.TelemedSubscriptionDoctorBottomSheetKt;
import ru.evlarex.dorretro.presentation.patients.PatientsScreenKt;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateScreenKt;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextSectionKt;
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningScreenKt;
import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsScreenKt;
import ru.dorretro.feature.subscription.extended.renewal.ExtSubscriptionRenewalScreenKt;
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningScreenKt;

public final class LandingScreenComposable implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Modifier modifier;

    /**
     * content and modifier are stored once and handed unchanged to whichever composable the kind
     * picks on every invoke.
     */
    public LandingScreenComposable(Function0 content, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is read on each call and picks exactly one target. Any value outside 0 to 18,
        // negative ones included, lands on the default branch rather than failing on the kind.
        switch (this.kind) {
            case 0:
                // Every branch casts the first argument to Composer and requires the second to be
                // a non-null Integer, throwing ClassCastException or NullPointerException
                // otherwise. Only the Composer is handed on.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0, 2, 5, 6, 7, 8, 11 and 12 pass 49 to updateChangedFlags and all others
                // pass 1, so moving a target to another kind must carry its constant along.
                DeviationLandingScreenKt.DeviationLandingButton(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 is the first of the targets that pass 1. As in every branch, the captured
                // callback goes in as the first argument.
                NewestArticlesScreenKt.NewestArticlesButton(this.content, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 uses the 49 constant, matching kind 0, though it targets a different
                // screen's bottom sheet.
                TelemedSubscriptionDoctorBottomSheetKt.TelemedSubscriptionDoctorButton(this.content, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3 and 4 both pass 1 and differ only in the screen whose button they draw.
                PatientsScreenKt.PatientsButton(this.content, this.modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                GetTelemedCertificateScreenKt.GetTelemedCertificateButton(this.content, this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 5 and 6 reach the same referral program file, 5 for its header and 6 for
                // its button, both with the 49 constant.
                ReferralProgramScreenKt.ReferralProgramHeader(this.content, this.modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReferralProgramScreenKt.ReferralProgramButton(this.content, this.modifier, composer7, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 7 and 8 likewise split one bottom sheet file into its button and its
                // content, both with the 49 constant.
                PhoneForRtaBottomSheetKt.PhoneForRtaButton(this.content, this.modifier, composer8, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                PhoneForRtaBottomSheetKt.PhoneForRtaContent(this.content, this.modifier, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 9 is the only promo block target and passes 1, like kinds 3, 4 and 10.
                SearchSpecialitiesPromoBlockKt.SearchSpecialitiesPromoBlock(this.content, this.modifier, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectPatientScreenKt.SelectPatientButton(this.content, this.modifier, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 11 and 12 come from the plus screen package and its promocode section.
                // They are the last pair to use 49.
                DorretroPlusScreenKt.DorretroPlusButton(this.content, this.modifier, composer12, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PlusPromocodeTextSectionKt.PlusPromocodeTextSection(this.content, this.modifier, composer13, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // From kind 13 on, every branch passes 1.
                SlowingWarningScreenKt.SlowingWarningButton(this.content, this.modifier, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                MyHealthScreenKt.MyHealthButton(this.content, this.modifier, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 15 and 16 split the notifications screen file into its button and its
                // content.
                NotificationsScreenKt.NotificationsButton(this.content, this.modifier, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                NotificationsScreenKt.NotificationsContent(this.content, this.modifier, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 17 and 18 target subscription feature screens: the back-offer benefits
                // button and the extended renewal button.
                BackOfferPatientBenefitsScreenKt.BackOfferPatientBenefitsButton(this.content, this.modifier, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExtSubscriptionRenewalScreenKt.ExtSubscriptionRenewalButton(this.content, this.modifier, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The default branch serves kind 19 and every other value not matched above, so a new
            // target needs its own case ahead of it.
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                SymptomatorSlowingWarningScreenKt.SymptomatorSlowingWarningButton(this.content, this.modifier, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
