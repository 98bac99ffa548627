/*
 * Stores up to four arguments and a case number so that one Function2 object can later call one of
 * thirty composables with them. A constructor puts the arguments into the slots first, second,
 * third and fourth and fixes caseIndex. invoke then receives a Composer and an Integer, casts the
 * slots to the chosen callee's parameter types, and calls that composable with the Composer and a
 * flags value that is fixed per case. Each branch returns Unit. The Integer is unboxed, but its
 * value never reaches the call.
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderKt;
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackFragmentKt;
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesScreenKt;
import ru.evlarex.dorretro.presentation.main.profile.ProfileScreenKt;
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl;
import ru.evlarex.dorretro.presentation.notifications.NotificationScreenKt;
import ru.evlarex.dorretro.presentation.notifications.NotificationsStateImpl;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreenKt;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateScreenKt;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiState;
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsScreenKt;
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsUiModel;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramContentListener;
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel;
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivityKt;
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultScreenKt;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultListener;
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultScreenKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener;
import ru.evlarex.dorretro.presentation.searchnew.NewSearchActivityKt;
import ru.evlarex.dorretro.presentation.searchnew.model.SearchData;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesViewModel;
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationScreenKt;
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationViewModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsErrorScreenUiListener;
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsErrorHandlerKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsState;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel;
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreenKt;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel;
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel;
import ru.dorretro.feature.diaries.tabs.add.notifications.DiaryNotificationState;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.inapp.InAppNavigator;
import ru.dorretro.feature.inapp.custom.block.InAppCustomDiaryRecommendsKt;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientsKt;
import ru.dorretro.feature.settings.userinfo.UserInfoScreenKt;
import ru.dorretro.feature.settings.userinfo.email.EditEmailScreenKt;
import ru.dorretro.feature.settings.userinfo.email.EditEmailViewModel;

/**
 * Shaped as a (Composer, Integer) -> Unit callback, so one instance can run one composable again
 * with the same captured arguments. Field names are only slots: which parameter each slot fills
 * depends on the case.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Cases 0 to 28 each have their own callee, and any other value,
     * negative or above 28, falls to the default branch that calls EditEmailScreen.
     */
    public final int caseIndex;
    /**
     * The slots keep their declared type Object, and a type is checked only when invoke casts
     * them. A mismatched object therefore fails with ClassCastException when the lambda runs, not
     * when it is built. A null passes every cast and reaches the composable as null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The plain constructor stores arguments in slot order. For example, new
     * ScreenContentLambda(state, a, b, c, 0, 0) makes case 0 call OtpConfirmationScreen(state, a,
     * b, c). The fifth int is not stored or read.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes the Function1 second, so the parameter order first, fourth, second, third matches how
     * cases 4, 7 and 10 read the slots. For example, case 4 calls ProfileContent(first, fourth,
     * second, third), which is the same order these parameters arrive in.
     */
    public ScreenContentLambda(Object first, Function1 fourth, Object second, Object third, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The Function1 comes third here, giving the order first, second, fourth, third that cases
     * such as 6, 22 and 25 pass to their callee.
     */
    public ScreenContentLambda(Object first, Object second, Function1 fourth, Object third, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The only constructor that fixes its case: it always builds case 26. The parameter order
     * inAppUiModel, navigator, activity, callback is the order NavigationEffect takes them, read
     * from first, third, fourth, second.
     */
    public ScreenContentLambda(InAppUiModel inAppUiModel, InAppNavigator inAppNavigator, FragmentActivity fragmentActivity, Function0 second, int ignored) {
        this.caseIndex = 26;
        this.first = inAppUiModel;
        this.third = inAppNavigator;
        this.fourth = fragmentActivity;
        this.second = second;
    }

    /**
     * The Function0 is stored in second but passed third, giving the slot order first, third,
     * second, fourth that cases 20 and 28 pass on.
     */
    public ScreenContentLambda(Object first, Object third, Function0 second, Object fourth, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Copies the four fields into locals once, then dispatches. The Integer argument is cast and
     * unboxed, so a non-Integer throws ClassCastException and a null throws NullPointerException.
     * Its value is then dropped, and each branch passes updateChangedFlags of its own constant
     * instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Each case casts only the slots its callee needs, in that callee's parameter order, and
        // ends with Unit.INSTANCE as the Function2 result.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Calls the OTP confirmation screen with state, two Function0 callbacks and a
                // Function1, all in plain slot order.
                OtpConfirmationScreenKt.OtpConfirmationScreen((OtpConfirmationStateImpl) first, (Function0) second, (Function0) third, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Case 1 passes three composable lambdas and a Modifier to AvatarLayout, with a
                // flags constant that differs from most other cases.
                ClinicHeaderKt.AvatarLayout((ComposableLambdaImpl) first, (ComposableLambdaImpl) second, (ComposableLambdaImpl) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CreateNewFeedbackFragmentKt.FeedbackInformer((String) first, (String) second, (Modifier) third, (ComposableLambdaImpl) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NewestArticlesScreenKt.NewestSection((String) first, (Function0) second, (Modifier) third, (ComposableLambdaImpl) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Function1 in fourth is passed second, which matches the constructor taking
                // (first, Function1 fourth, second, third).
                ProfileScreenKt.ProfileContent((ProfileStateImpl) first, (Function1) fourth, (Function0) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The notification list gets its paging items from third and its content padding
                // from second.
                NotificationScreenKt.NotificationsContent((NotificationsStateImpl) first, (PaddingValues) second, (LazyPagingItems) third, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatientDetailScreenKt.PatientDetailScreen((MedCardPatientDetailContract) first, (Function0) second, (Function1) fourth, (PaddingValues) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatientEventsScreenKt.patientEventsScreen((MedCardPatientEventsContract) first, (Function1) fourth, (Function1) second, (PaddingValues) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The third slot is passed on without a cast, so whatever object was stored there
                // reaches CertificateActivation unchanged.
                GetTelemedCertificateScreenKt.CertificateActivation((GetTelemedCertificateUiState.Activation) first, third, (Function0) second, (PaddingValues) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GetTelemedCertificateScreenKt.Congratulation((GetTelemedCertificateUiState.Congratulation) first, (Function0) second, (Function0) third, (PaddingValues) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Padding comes from second and the Modifier from third here, the reverse of the
                // slot order most other cases use for those two types.
                OzonCertificateDetailsScreenKt.OzonCertificateDetails((OzonCertificateDetailsUiModel) first, (Function1) fourth, (PaddingValues) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReferralProgramScreenKt.ReferralProgramContent((ReferralProgramUiModel) first, (ReferralProgramContentListener) second, (Modifier) third, (PaddingValues) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CheckupDetailsActivityKt.ClinicInfo((Clinic) first, (Function0) second, (Function0) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ClinicsSearchResultScreenKt.ClinicsSearchResultScreen((ClinicsSearchResultDataImpl) first, (Function0) second, (ClinicsSearchResultListener) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DoctorsSearchResultScreenKt.DoctorsSearchResultScreen((DoctorsSearchResultDataImpl) first, (Function0) second, (DoctorsSearchResultListener) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Casts second to the concrete PaddingValuesImpl rather than the PaddingValues
                // interface, so any other PaddingValues implementation stored there fails the
                // cast.
                NewSearchActivityKt.SearchScreenContent((SearchData) first, (Function1) fourth, (PaddingValuesImpl) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The first slot is cast to a boxed Integer, so a null stored there is passed
                // through to Title rather than unboxed.
                SituationalServicesScreenKt.Title((Integer) first, (String) second, (String) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The third slot must hold a two-argument function, which is passed to
                // SituationalServicesScreen as its third parameter.
                SituationalServicesScreenKt.SituationalServicesScreen((SituationalServicesViewModel) first, (Function0) second, (Function2) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OpenConversationScreenKt.OpenConversationScreen((OpenConversationViewModel) first, (Function0) second, (Function0) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The error case needs a Throwable in first, together with the error-screen state
                // and listener from second and third.
                ExaminationsErrorHandlerKt.ExaminationsErrorHandler((Throwable) first, (ExaminationsErrorScreenStateImpl) second, (ExaminationsErrorScreenUiListener) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatientFormMeasurementsScreenKt.PatientFormMeasurementsContent((PatientFormMeasurementsState) first, (PaddingValues) third, (Function0) second, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TelemedDoctorsSectionKt.TelemedDoctorsCard((SubscriptionPromoDoctorUiModel) first, (Function1) fourth, (Function1) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DiaryFormComponentsKt.HealthTrackerFileItem((HealthTrackerFileUiModel) first, (Function0) second, (Function1) fourth, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in case 8, the first slot is passed uncast, and only the UI model, callback
                // and Modifier are cast.
                DiaryFormInstructionScreenKt.DiaryFormInstructionBlock(first, (DiaryFormInstructionBlockUiModel) second, (Function1) fourth, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationsScreenKt.DiaryNotificationItem((DiaryNotificationState) first, (Function0) second, (Function0) third, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 25 and 27 call two different PatientCard functions with the same slot
                // order: model, Function0, Function1, Modifier.
                InAppCustomDiaryRecommendsKt.PatientCard((InAppCustomPatientUiModel) first, (Function0) second, (Function1) fourth, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reached by the fixed-case constructor. A FragmentActivity is needed in fourth,
                // and the Function0 from second is passed last.
                InAppFullScreenKt.NavigationEffect((InAppUiModel) first, (InAppNavigator) third, (FragmentActivity) fourth, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InAppDiaryPatientsKt.PatientCard((InAppContentPatientUiModel) first, (Function0) second, (Function1) fourth, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The sheet state comes from first and the StateFlow from third. Its callback is
                // the Function0 held in second, as set by the constructor whose Function0
                // parameter comes third.
                UserInfoScreenKt.CancelUserDeletionBottomSheet((SheetState) first, (StateFlow) third, (Function0) second, (Modifier) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Catches every caseIndex not listed above, so an out-of-range number does not fail
            // here. It runs EditEmailScreen and fails only if the slots do not cast to its types.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Casts third to Modifier.Companion itself, not to Modifier, so a chained Modifier
                // stored in that slot throws ClassCastException.
                EditEmailScreenKt.EditEmailScreen((EditEmailViewModel) first, (Function0) second, (Function1) fourth, (Modifier.Companion) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
