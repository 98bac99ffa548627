/*
 * Lets a single Function2 class repeat any of 24 different composable calls: the int kind selects
 * the branch in invoke, and four Object slots (first, second, third, modifier) carry that call's
 * arguments, each cast in the branch to whatever the target parameter needs. Because the slots are
 * untyped, the same field holds a String, a list, a callback, a state or a Modifier depending on
 * kind. Constructors differ only in which parameter goes to which slot and whether kind is passed
 * in or fixed. Every branch takes the Composer from its first argument, sets bit 0 of
 * changedFlags, passes that through updateChangedFlags and returns Unit.
 */
package ru.dorretro.core.ui.compose.component.searchdetails;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evlarex.domain.common.model.WorkSchedule;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.component.schedule.ScheduleSectionKt;
import ru.dorretro.feature.appointment.component.schedule.ScheduleSectionState;
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramScreenKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl;
import ru.dorretro.feature.inapp.fullscreen.content.NoSurchargeInAppContentKt;
import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContentKt;
import ru.dorretro.feature.onboarding.appointment.auth.email.AppointmentOnboardingEmailLayoutKt;
import ru.dorretro.feature.onboarding.appointment.auth.email.AppointmentOnboardingEmailState;
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpLayoutKt;
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpState;
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel;
import ru.dorretro.feature.onboarding.standard.StandardOnboardingScreenKt;
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountScreenKt;
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountUiListener;
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationScreenKt;
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationUiListener;
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityScreenKt;
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityUiListener;
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendScreenKt;
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendSuccessScreenKt;
import ru.dorretro.feature.subscription.change.ChangeTariffScreenKt;
import ru.dorretro.feature.subscription.statistics.StatisticsInfoScreenKt;
import ru.dorretro.feature.subscription.suspend.SuspendActionFunction;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionUiListener;
import ru.dorretro.feature.telemed.symptomator.emergency.EmergencySymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsState;

/**
 * Nothing ties kind to the types stored at construction; a mismatch shows up only when invoke
 * runs, as a ClassCastException in that branch's casts.
 */
public final class SearchDetailsSectionLambda implements Function2 {
    // Selects which composable is restarted on recomposition
    public final int kind;
    /**
     * Type depends on kind: the SearchDetailsInfoCardDefaults object for 0 and 1, a Float for 2, a
     * List for 11, 20 and 21, and a state, model or callback in the rest.
     */
    public final Object first;

    /**
     * Usually the first callback, the PagerState or the text; kinds 10, 19 and 22 read their
     * String from this slot.
     */
    public final Object second;
    /**
     * Fourth value of the call; read into the local onReloadData in invoke, it holds a
     * PaddingValues, an Integer, a Function0, a Function1, a listener, a state or
     * Modifier.Companion, depending on kind.
     */
    public final Object third;

    /**
     * Declared as Object because several kinds store something else here: kinds 4 and 21 read a
     * Function0, 7 a Function2, 11 a Function3 and 14 a listener, while kind 6 requires exactly
     * Modifier.Companion.
     */
    public final Object modifier;

    /**
     * Captured change bitmask shared by every kind; invoke ORs in 1 and runs it through
     * updateChangedFlags before each call.
     */
    public final int changedFlags;

    /**
     * General form with a typed Modifier in the fourth position; the argument order matches the
     * field order.
     */
    public SearchDetailsSectionLambda(Object first, Object second, Object third, Modifier modifier,
            int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the modifier slot before third, both untyped, so a callback, listener or
     * Modifier.Companion can go in either; kinds 11 and 14 read third as Modifier.Companion.
     */
    public SearchDetailsSectionLambda(Object first, Object second, Object modifier, Object third,
            int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Puts its String first parameter into second and its second parameter into first; a call
     * whose first argument is statically a String binds to this overload over the general one, so
     * that String lands in second.
     */
    public SearchDetailsSectionLambda(String second, Object first, Object third, Modifier modifier,
            int changedFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed kind 17: the text goes to second, the Function0 to first and the padding to third, the
     * slots case 17 reads.
     */
    public SearchDetailsSectionLambda(String second, Function0 first, Modifier modifier, PaddingValues third,
            int changedFlags) {
        this.kind = 17;
        this.second = second;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed kind 7: the Function2 is kept in the modifier slot and the padding in third, matching
     * the casts in case 7.
     */
    public SearchDetailsSectionLambda(InAppUiModel first, PaddingValues third, Function0 second, Function2 modifier,
            int changedFlags) {
        this.kind = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Copies the four slots and the flags once into locals shared by all branches; the local
        // onReloadData always carries the third slot.
        Object second2 = this.second;
        Object first2 = this.first;
        Object modifier2 = this.modifier;
        Object onReloadData = this.third;
        int changedFlags2 = this.changedFlags;
        // Kinds 0 to 22 have their own branch; any other value, negative or larger, falls to the
        // default branch and renders DoctorCard.
        switch (kind) {
            // AddressText is called on the instance in first, so first must be
            // SearchDetailsInfoCardDefaults; second holds the String and third the padding.
            case 0 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                SearchDetailsInfoCardDefaults defaults = SearchDetailsInfoCardDefaults.INSTANCE;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                ((SearchDetailsInfoCardDefaults) first2).AddressText((String) second2, modifier, padding, composer, changed);
                return Unit.INSTANCE;
            }
            // Same layout as kind 0, but second must be a WorkSchedule and WorkScheduleText is
            // called.
            case 1 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                SearchDetailsInfoCardDefaults defaults = SearchDetailsInfoCardDefaults.INSTANCE;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                ((SearchDetailsInfoCardDefaults) first2).WorkScheduleText((WorkSchedule) second2, modifier, padding, composer, changed);
                return Unit.INSTANCE;
            }
            // TestimonialSummary takes a Float from first and Integers from second and third; a
            // float or int passed to the constructor is boxed to these, but a double or long would
            // fail the casts.
            case 2 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Integer integer = (Integer) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                SearchDetailsTestimonialsKt.TestimonialSummary((Float) first2, (Integer) second2, integer, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // ScheduleSectionState in first, with two Function1 callbacks in second and third, in
            // that order.
            case 3 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function1 function = (Function1) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                ScheduleSectionKt.ScheduleSection((ScheduleSectionState) first2, (Function1) second2, function, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // No Modifier here: the UiState is followed by three Function0 taken from second,
            // modifier and third, in that order. intValue() instead of getClass() still only
            // unboxes and drops the value.
            case 4 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                SuggestReferralProgramScreenKt.SuggestReferralProgramScreen((UiState) first2, (Function0) second2, (Function0) modifier2,
                        (Function0) onReloadData, composer, changed);
                return Unit.INSTANCE;
            }
            // DiaryTabsPager gets the DiaryTabsStateImpl from first and the PagerState from
            // second; the padding comes after the modifier.
            case 5 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                PagerState state = (PagerState) second2;
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                DiaryTabsScreenKt.DiaryTabsPager((DiaryTabsStateImpl) first2, state, modifier, padding, composer, changed);
                return Unit.INSTANCE;
            }
            // The modifier slot must hold exactly Modifier.Companion, since a chained Modifier
            // fails the cast; NoSurchargeInAppContent takes the padding before it.
            case 6 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                PaddingValues padding = (PaddingValues) onReloadData;
                Modifier.Companion companion = (Modifier.Companion) modifier2;
                NoSurchargeInAppContentKt.NoSurchargeInAppContent((InAppUiModel) first2, (Function0) second2, padding, companion, composer, changed);
                return Unit.INSTANCE;
            }
            // Built by the kind-7 constructor: the call takes the padding from third before the
            // Function0 in second, and the Function2 from the modifier slot last.
            case 7 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                ReceptionInAppBottomPinnedContentKt.ReceptionInAppBottomPinnedContent((InAppUiModel) first2, (PaddingValues) onReloadData,
                        (Function0) second2, (Function2) modifier2, composer, changed);
                return Unit.INSTANCE;
            }
            // Email onboarding state in first, then two Function0 from second and third.
            case 8 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function0 function = (Function0) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                AppointmentOnboardingEmailLayoutKt.AppointmentOnboardingEmailLayout((AppointmentOnboardingEmailState) first2, (Function0) second2,
                        function, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // OTP state in first, a Function1 in second and a Function0 in third.
            case 9 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function0 function = (Function0) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                FormOnboardingAuthOtpLayoutKt.FormOnboardingAuthOtpLayout((FormOnboardingAuthOtpState) first2, (Function1) second2, function,
                        modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // The String from second goes first in the call and the page model from first goes
            // second, matching the String-first constructor's layout.
            case 10 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function0 function = (Function0) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                FormOnboardingExplanatoryScreenKt.FormOnboardingExplanatoryContent((String) second2,
                        (OnboardingChildPageContentUiModel) first2, function, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Slots are swapped against their names: the Function3 sits in modifier and
            // Modifier.Companion in third, while the list in first and the PagerState in second
            // feed the pager.
            case 11 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function3 function = (Function3) modifier2;
                Modifier.Companion companion = (Modifier.Companion) onReloadData;
                StandardOnboardingScreenKt.OnboardingPagerContent((List) first2, (PagerState) second2, function, companion, composer, changed);
                return Unit.INSTANCE;
            }
            // Back-offer discount: a Function0 in first, its listener in second, then the modifier
            // and the padding.
            case 12 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                BackOfferDiscountScreenKt.BackOfferDiscountContent((Function0) first2, (BackOfferDiscountUiListener) second2, modifier,
                        padding, composer, changed);
                return Unit.INSTANCE;
            }
            // Same shape as kind 12, with the notification listener.
            case 13 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                BackOfferNotificationScreenKt.BackOfferNotificationContent((Function0) first2, (BackOfferNotificationUiListener) second2,
                        modifier, padding, composer, changed);
                return Unit.INSTANCE;
            }
            // Also the notification screen, but its scaffold: two Function0 in first and second,
            // the listener in modifier and Modifier.Companion in third.
            case 14 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                BackOfferNotificationUiListener listener = (BackOfferNotificationUiListener) modifier2;
                Modifier.Companion companion = (Modifier.Companion) onReloadData;
                BackOfferNotificationScreenKt.BackOfferNotificationScaffold((Function0) first2, (Function0) second2, listener, companion,
                        composer, changed);
                return Unit.INSTANCE;
            }
            // Same shape as kind 12, with the lack-of-speciality listener.
            case 15 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                BackOfferLackOfSpecialityScreenKt.BackOfferLackOfSpecialityContent((Function0) first2,
                        (BackOfferLackOfSpecialityUiListener) second2, modifier, padding, composer, changed);
                return Unit.INSTANCE;
            }
            // Two Function0 in first and second, then the modifier and the padding.
            case 16 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                BackOfferTemporarySuspendScreenKt.BackOfferTemporarySuspendContent((Function0) first2, (Function0) second2, modifier,
                        padding, composer, changed);
                return Unit.INSTANCE;
            }
            // Read the way the kind-17 constructor stores them: text in second, callback in first,
            // padding in third.
            case 17 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                String text = (String) second2;
                Modifier modifier = (Modifier) modifier2;
                PaddingValues padding = (PaddingValues) onReloadData;
                BackOfferTemporarySuspendSuccessScreenKt.BackOfferTemporarySuspendSuccessContent(text, (Function0) first2, modifier,
                        padding, composer, changed);
                return Unit.INSTANCE;
            }
            // UiState in first, a Function1 in second and a Function0 in third.
            case 18 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function0 function = (Function0) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                ChangeTariffScreenKt.ChangeTariffCrossfade((UiState) first2, (Function1) second2, function, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // The plain String in second comes before the AnnotatedString from first in the call.
            case 19 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                AnnotatedString string = (AnnotatedString) first2;
                Function0 function = (Function0) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                StatisticsInfoScreenKt.StatisticsInfoContent((String) second2, string, function, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // List in first, SuspendActionFunction in second and the listener in third, ahead of
            // the modifier.
            case 20 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                SuspendActionFunction suspendAction = (SuspendActionFunction) second2;
                SuspendSubscriptionUiListener listener = (SuspendSubscriptionUiListener) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                SuspendSubscriptionScreenKt.SuspendSubscriptionContent((List) first2, suspendAction, listener, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Like kind 4, there is no Modifier: the list is followed by three Function0 from
            // second, modifier and third.
            case 21 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function0 function = (Function0) modifier2;
                Function0 secondFunction = (Function0) onReloadData;
                EmergencySymptomsScreenKt.EmergencySymptomsScreen((List) first2, (Function0) second2, function, secondFunction, composer,
                        changed);
                return Unit.INSTANCE;
            }
            // Both values are Strings and second is passed before first, so swapping them at
            // construction compiles and still shows the wrong text.
            case 22 -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                AboutDoctorsSectionKt.AboutDoctorsSection((String) second2, (String) first2, (AboutDoctorsState) onReloadData,
                        (Modifier) modifier2, composer, changed);
                return Unit.INSTANCE;
            }
            // Covers every kind not matched above; expects a SubscriptionPromoDoctorUiModel in
            // first and Function1 callbacks in second and third.
            default -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                Function1 function = (Function1) onReloadData;
                Modifier modifier = (Modifier) modifier2;
                AboutDoctorsSectionKt.DoctorCard((SubscriptionPromoDoctorUiModel) first2, (Function1) second2, function, modifier,
                        composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
