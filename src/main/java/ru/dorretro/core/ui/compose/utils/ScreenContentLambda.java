/*
 * Re-runs one of many composable functions with arguments captured when the object was built. A
 * caller supplies up to three arguments, the changed bitmask from its own call and an integer
 * selector. Each invoke receives a Composer and an Integer, switches on the selector, casts the
 * three stored objects to the parameter types of the chosen function, and calls it with that
 * Composer and a recomputed bitmask. All fields are final, so repeated invocations make the same
 * call with the same arguments, and every branch returns Unit.INSTANCE.
 */
package ru.dorretro.core.ui.compose.utils;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import j$.time.LocalDate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.notification.NotificationStatusObserver;
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState;
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionStateKt;
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults;
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorScreenKt;
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData;
import ru.dorretro.feature.diaries.blocked.BlockedAccessScreenKt;
import ru.dorretro.feature.diaries.tabs.add.image.FullScreenImageScreenKt;
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreenKt;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryState;
import ru.dorretro.feature.onboarding.appointment.form.AppointmentFormOnboardingScreenKt;
import ru.dorretro.feature.onboarding.form.FormOnboardingState;
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel;
import ru.dorretro.feature.onboarding.standard.StandardOnboardingScreenKt;
import ru.dorretro.feature.subscription.agreement.SubscriptionRulesChangeScreenKt;
import ru.dorretro.feature.subscription.agreement.UserAgreementStateImpl;
import ru.dorretro.feature.subscription.agreement.UserAgreementUiListener;
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountScreenKt;
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountUiListener;
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsUiListener;
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsUiListener;
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesScreenKt;
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesUiListener;
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityScreenKt;
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityUiListener;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel;
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessScreenKt;
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;

// Restart lambda shared by several composables; classId selects which one is
// invoked again with the three captured arguments and the updated changed flags.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 23 each pick one function, and any other
     * value, negative or above 23, falls to the default branch and calls DoctorSpecialities. It
     * must agree with the kinds of objects stored in first, second and third, or the casts in
     * invoke throw ClassCastException when the call is made rather than at construction.
     */
    public final int classId;
    /**
     * First captured argument, cast per branch to that branch's first parameter type, for example
     * a String in cases 5, 8 and 23. Case 2 is the exception: there it is the
     * MonthCalendarDefaults receiver on which dayCell is called.
     */
    public final Object first;
    /**
     * Bitmask from the original call. invoke never forwards it as is: every branch ORs in 1 and
     * passes the result through updateChangedFlags before calling the target.
     */
    public final int changed;
    /**
     * Second captured argument. The second constructor always stores its Modifier here. Branches
     * 3, 11, 12, 19, 21, 22 and the default pass it as the last parameter rather than the middle
     * one.
     */
    public final Object second;
    /**
     * Third captured argument. In the branches that pass second last, this becomes the middle
     * parameter: a Function0 or Function1 in each of them except the default, where it is a List.
     */
    public final Object third;

    /**
     * Positional constructor: first, second and third land in the fields of the same name. The
     * caller must therefore order them as the selected branch reads them, and must pass the
     * matching classId.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    /**
     * Alternate parameter order for callers whose middle value is a Modifier. modifier goes into
     * second, and the two Object parameters go into first and third. Both constructors fill all
     * five fields, so invoke cannot tell which one built the instance.
     */
    public ScreenContentLambda(int changed, int classId, Modifier modifier, Object first, Object third) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * The Integer's value is ignored; the bitmask comes from the captured changed field instead,
     * and classId picks the target. Each branch does the same three steps: check the Integer,
     * compute the bitmask, then cast and call. To add a target, add a case with a fresh classId
     * and build instances with that id and matching argument types, since an unknown id silently
     * reaches the default branch instead of failing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Every branch assigns Unit.INSTANCE here, so the result never depends on the branch
        // taken.
        Unit unit;
        switch (this.classId) {
            // The Integer argument is cast and dereferenced only for that check: a null or
            // non-Integer value throws here before any target is called, and its number is never
            // read. Branches differ only in using getClass or intValue for this, with the same
            // outcome.
            case 0: {
                ((Integer) changedFlags).getClass();
                // ORing in 1 sets bit 0 of the captured mask before updateChangedFlags. For
                // changed = 6 (binary 110), the value handed over is 7 (binary 111). A mask with
                // bit 0 already set, such as 5, stays 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Arguments go in stored order. The Modifier sits in second, where the second
                // constructor places it.
                NestedScrollableKt.NestedScrollable((ExitUntilCollapsedScrollBehavior) firstArg, (Modifier) secondArg, (ComposableLambdaImpl) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // The permission state, the observer and a Function2 are passed in stored order,
                // with no Modifier involved.
                MutableNotificationChannelPermissionStateKt.PermissionLifecycleCheckerEffect((MutableNotificationChannelPermissionState) firstArg, (NotificationStatusObserver) secondArg, (Function2) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            // Unlike the other branches, first is not a parameter here. dayCell is called on it,
            // with second cast to LocalDate and third cast to MonthCalendarDefaults.DayState.
            case 2: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                ((MonthCalendarDefaults) firstArg).dayCell((LocalDate) secondArg, (MonthCalendarDefaults.DayState) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Arguments go as first, third, second: the Function0 from third fills the middle
                // parameter, and the Modifier from second comes last.
                ChooseDoctorScreenKt.ButtonSection((ClinicAppointmentData.Btn) firstArg, (Function0) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // The Function0 comes from first, the Modifier from second and the PaddingValues
                // from third, in stored order.
                BlockedAccessScreenKt.BlockedAccessScreenContent((Function0) firstArg, (Modifier) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // The last slot is cast to Modifier.Companion rather than Modifier, so only the
                // Modifier companion object passes. Any other Modifier stored in third throws
                // ClassCastException.
                FullScreenImageScreenKt.FullScreenImageScreen((String) firstArg, (Function1) secondArg, (Modifier.Companion) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Cases 6 and 7 read the same types from first and second but call different
                // functions. third must be PaddingValues for 6 and a Function0 for 7.
                DiaryFormInstructionScreenKt.DiaryFormInstructionContent((DiaryFormInstructionUiModel) firstArg, (Function1) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                DiaryFormInstructionScreenKt.DiaryFormInstructionScaffold((DiaryFormInstructionUiModel) firstArg, (Function1) secondArg, (Function0) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // A String, a Function1 and a Function0, passed in stored order.
                NotificationsScreenKt.TimePickerDialog((String) firstArg, (Function1) secondArg, (Function0) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Cases 9 and 10 both take two Function0 values from second and third. Swapping
                // them still passes every cast, so a wrong order only shows up as each function
                // receiving the other's callback.
                AppointmentOnboardingExplanatoryScreenKt.AppointmentOnboardingExplanatoryScaffold((AppointmentOnboardingExplanatoryState) firstArg, (Function0) secondArg, (Function0) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same shape as case 9, with first cast to FormOnboardingState instead.
                AppointmentFormOnboardingScreenKt.appointmentFormContent((FormOnboardingState) firstArg, (Function0) secondArg, (Function0) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Cases 11 and 12 share a shape: a model in first, a Function1 in third passed in
                // the middle, and the Modifier in second passed last. first must be the subtype
                // each cast names: Default here, Notifications in case 12.
                StandardOnboardingScreenKt.OnboardingDefaultStep((OnboardingStepUiModel.Default) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same argument routing as case 11.
                StandardOnboardingScreenKt.OnboardingNotificationStep((OnboardingStepUiModel.Notifications) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // first must be a UserAgreementStateImpl, second the listener and third the
                // PaddingValues, all in stored order.
                SubscriptionRulesChangeScreenKt.UserAgreementScreen((UserAgreementStateImpl) firstArg, (UserAgreementUiListener) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Both Function0 values come first and the listener last, the reverse of cases 15
                // to 17, where the listener leads.
                BackOfferDiscountScreenKt.BackOfferDiscountScaffold((Function0) firstArg, (Function0) secondArg, (BackOfferDiscountUiListener) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Cases 15, 16 and 17 share one layout: listener in first, Modifier in second,
                // PaddingValues in third, passed in that order.
                BackOfferGeneralBenefitsScreenKt.BackOfferGeneralBenefitsContent((BackOfferGeneralBenefitsUiListener) firstArg, (Modifier) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same layout as case 15, with the media benefits listener type.
                BackOfferMediaBenefitsScreenKt.BackOfferMediaBenefitsContent((BackOfferMediaBenefitsUiListener) firstArg, (Modifier) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same layout as case 15, with the compare prices listener type.
                BackOfferComparePricesScreenKt.SubscriptionComparePricesContent((BackOfferComparePricesUiListener) firstArg, (Modifier) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                ((Integer) changedFlags).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same shape as case 14: two Function0 values, then the listener taken from third.
                BackOfferLackOfSpecialityScreenKt.BackOfferLackOfSpecialityScaffold((Function0) firstArg, (Function0) secondArg, (BackOfferLackOfSpecialityUiListener) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 19: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // The Modifier from second goes last and the Function1 from third fills the middle
                // parameter.
                ExtendedSubscriptionLandingActivityKt.FaqAnswer((ExtendedSubscriptionFaqUiModel) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 20: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // The payment state, a Function0 and PaddingValues, passed in stored order.
                PaymentSuccessScreenKt.PaymentSuccessContent((PaymentSuccessStateImpl) firstArg, (Function0) secondArg, (PaddingValues) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 21: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Cases 21 and 22 route arguments like case 19: the Function1 from third sits in
                // the middle and the Modifier from second comes last.
                SymptomatorQuestionsScreenKt.FileItem((FileUiModel) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 22: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // Same routing as case 21, with a QuestionsTextAnswerState in first.
                SymptomatorQuestionsScreenKt.TextQuestion((QuestionsTextAnswerState) firstArg, (Function1) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            case 23: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                // second is a boxed Integer and passes the cast even when null. third must again
                // be the Modifier.Companion object itself, as in case 5.
                AboutDoctorsSectionKt.Experience((String) firstArg, (Integer) secondArg, (Modifier.Companion) thirdArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
            // Reached by any classId outside 0 through 23, including 24. The two Lists come from
            // first and third, and the Modifier from second goes last.
            default: {
                ((Integer) changedFlags).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object thirdArg = this.third;
                Object secondArg = this.second;
                Object firstArg = this.first;
                AboutDoctorsSectionKt.DoctorSpecialities((List) firstArg, (List) thirdArg, (Modifier) secondArg, (Composer) composer, updatedChanged);
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Function2 must return an Object, so Unit.INSTANCE is returned whichever target ran.
        return unit;
    }
}
