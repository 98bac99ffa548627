/*
 * One Function2 class stands in for many composable restart lambdas across features: each instance
 * stores two objects, an int and a kind, and invoke casts the objects to the types the chosen
 * composable expects and calls it with the Composer. The general constructor takes the kind
 * directly, while the three narrower constructors fix it at 0, 2 or 9 and fill arg0 and arg1 in
 * the shapes those cases read. A mismatch between kind and the stored objects' types shows up only
 * when invoke runs, as a ClassCastException.
 */
package ru.dorretro.feature.appointment.doctor.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.SlideMessageData;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.model.MetroStationUiModel;
import ru.dorretro.feature.appointment.screen.rescheduleerror.ComposableSingletons$RescheduleErrorScreenKt;
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreenKt;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessAppointmentInfoKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl;
import ru.dorretro.feature.diaries.tabs.records.RecordsMeasurementWidgetsBlockKt;
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel;
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackScreenKt;
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState;
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenKt;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel;
import ru.dorretro.feature.onboarding.organic.OrganicChooseScreenKt;
import ru.dorretro.feature.onboarding.standard.StandardOnboardingScreenKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsUiListener;
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsUiListener;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel;
import ru.dorretro.feature.subscription.manage.SubscriptionScreenKt;
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl;
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener;
import ru.dorretro.feature.subscription.payment.PaymentFlowType;
import ru.dorretro.feature.subscription.payment.pending.PaymentPendingScreenKt;
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessScreenKt;
import ru.dorretro.feature.subscription.payment.success.PaymentSuccessStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.QuestionsStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsState;
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsUiListener;
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;

public final class AppScreenContentLambda implements Function2 {
    /**
     * Fixed for the instance's lifetime; only invoke reads it, to pick which composable to call.
     */
    public final int kind;
    // Usually the caller's changed flags; a plain int argument for kinds 2 and 9
    public final int intArg;
    /**
     * Second object, usually a Modifier, listener, callback or padding, cast in invoke according
     * to kind.
     */
    public final Object arg1;
    /**
     * First object, usually the state or UI model, cast in invoke according to kind; for kind 2 it
     * is the content lambda.
     */
    public final Object arg0;

    /**
     * Builds a kind 2 instance: the content lambda goes into arg0 and the modifier into arg1, and
     * intArg later becomes InfoItem's first argument rather than flags.
     */
    public AppScreenContentLambda(int intArg, int i, ComposableLambdaImpl content, Modifier modifier) {
        this.kind = 2;
        this.intArg = intArg;
        this.arg1 = modifier;
        this.arg0 = content;
    }

    /**
     * Builds a kind 9 instance with the text in arg0 and the modifier in arg1; intArg becomes the
     * first argument of InAppFullScreenText.
     */
    public AppScreenContentLambda(AnnotatedString text, int intArg, Modifier modifier, int i) {
        this.kind = 9;
        this.arg0 = text;
        this.intArg = intArg;
        this.arg1 = modifier;
    }

    /**
     * General form: the last int becomes kind and the third becomes intArg, which most kinds treat
     * as the caller's changed flags. Example: (state, listener, 6, 15) calls SubscriptionContent
     * with flags derived from 6 | 1 = 7.
     */
    public AppScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.intArg = i;
    }

    /**
     * Builds a kind 0 instance for a metro station row; intArg holds the flags that invoke ORs
     * with 1.
     */
    public AppScreenContentLambda(MetroStationUiModel metroStation, Modifier modifier, int intArg) {
        this.kind = 0;
        ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$RescheduleErrorScreenKt.rowTextLambda;
        this.arg0 = metroStation;
        this.arg1 = modifier;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        int intArg = this.intArg;
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is only null-checked or unboxed in each branch; its value never
        // reaches the callee, which instead gets flags computed from the stored intArg or from a
        // constant.
        switch (kind) {
            case 0: {
                num.getClass();
                // Setting the low bit turns a stored 0 into 1 and a stored 4 into 5 before
                // updateChangedFlags; the same step repeats in every branch that reads intArg as
                // flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$RescheduleErrorScreenKt.rowTextLambda;
                Modifier modifier = (Modifier) arg1;
                MetroStationKt.RescheduleErrorMetroStation((MetroStationUiModel) arg0, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                BtnSuccessScreenKt.UiEventEffect((UiEvent) arg0, (Function0) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                // Flags are the constant 385 here because intArg is passed to InfoItem as a real
                // argument, not as the caller's flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg0;
                // Argument order is intArg, modifier and content lambda, then the Composer and the
                // flags.
                RtaSuccessAppointmentInfoKt.InfoItem(intArg, (Modifier) arg1, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // arg1 must be a Function1 here; any other callable type fails the cast.
                DiaryFormScreenKt.DiaryFormContent((DiaryFormStateImpl) arg0, (Function1) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // arg1 here is the slide message host state rather than a Modifier.
                NotificationsScreenKt.NotificationsContent((NotificationsStateImpl) arg0, (SlideMessageHostState) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                RecordsMeasurementWidgetsBlockKt.MeasurementRecordWidget((MeasurementRecordWidgetUiModel) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // Cast to the concrete PaddingValuesImpl, so arg1 must be that class for kind 6,
                // whereas kind 18 accepts any PaddingValues.
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) arg1;
                EditFeedbackScreenKt.FeedbackSlideMessage((SlideMessageData) arg0, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                EditFeedbackScreenKt.EditFeedbackContent((EditFeedbackState) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                InAppCustomFullScreenKt.InAppCustomContent((InAppUiModel) arg0, (Function1) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                // This callee takes its parameters in a different order: intArg, flags and
                // Composer first, then the modifier, with the text last.
                InAppFullScreenKt.InAppFullScreenText(intArg, RecomposeScopeImplKt.updateChangedFlags(385), composer, (Modifier) arg1, (AnnotatedString) arg0);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                // Flags come first here, followed by the Composer and then both callbacks, with
                // arg0 a Function0 and arg1 a Function1.
                OrganicChooseScreenKt.OrganicChooseContent(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, (Function0) arg0, (Function1) arg1);
                return Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                StandardOnboardingScreenKt.OnboardingStep((OnboardingStepUiModel) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                // Kinds 1, 12, 13 and 20 unbox the Integer while the rest call getClass on it;
                // either way a null argument throws before the callee runs.
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // arg0 is cast only to UiState, so its type parameter is not checked at this
                // point; kind 13 does the same with a different listener type in arg1.
                BackOfferPatientBenefitsScreenKt.BackOfferPatientBenefitsContent((UiState) arg0, (BackOfferPatientBenefitsUiListener) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                BackOfferTariffBenefitsScreenKt.BackOfferTariffBenefitsContent((UiState) arg0, (BackOfferTariffBenefitsUiListener) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                ExtendedSubscriptionLandingActivityKt.BenefitItem((ExtendedSubscriptionLandingBenefitUiModel) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                SubscriptionScreenKt.SubscriptionContent((SubscriptionManagementStateImpl) arg0, (SubscriptionUiListener) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // Kinds 16 and 17 both take a Function0 in arg1 but differ in arg0: a
                // PaymentFlowType here and a PaymentSuccessStateImpl for kind 17.
                PaymentPendingScreenKt.PaymentPendingContent((PaymentFlowType) arg0, (Function0) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                PaymentSuccessScreenKt.PaymentSuccessContent((PaymentSuccessStateImpl) arg0, (Function0) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                // Kinds 18 and 19 share the QuestionsStateImpl type in arg0; arg1 is PaddingValues
                // for the content and a Modifier for the block.
                SymptomatorQuestionsScreenKt.QuestionsContent((QuestionsStateImpl) arg0, (PaddingValues) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                SymptomatorQuestionsScreenKt.QuestionsBlock((QuestionsStateImpl) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                SymptomatorResultsScreenKt.SymptomatorResultsContent((SymptomatorResultsState) arg0, (SymptomatorResultsUiListener) arg1, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind not matched above, including negatives and values past 20, lands here.
            default: {
                num.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                DiseasesSectionKt.DiseasesSection((SymptomatorDiseasesUiModel) arg0, (Modifier) arg1, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
