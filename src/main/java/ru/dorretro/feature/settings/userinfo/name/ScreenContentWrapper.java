/*
 * A Compose restart block that makes one of twelve composable calls again using four captured
 * arguments held in untyped fields. caseId picks the call, and each branch casts the fields to
 * that composable's parameter types. The stored objects must therefore match what the chosen
 * branch expects, or recomposition throws ClassCastException. Four constructors fill the fields:
 * one in plain order, one that swaps the first two callbacks, and two fixed to cases 10 and 11.
 */
package ru.dorretro.feature.settings.userinfo.name;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenKt;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordViewModel;
import ru.dorretro.feature.subscription.SubscriptionBehaviorRulesActivityKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsData;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.patient.BackOfferPatientBenefitsUiListener;
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsScreenKt;
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsViewModel;
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsData;
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsScreenKt;
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsUiListener;
import ru.dorretro.feature.subscription.extended.benefits.ExtendedSubscriptionBenefitsBottomSheetKt;
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionUiListener;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsStateImpl;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsUiListener;

public final class ScreenContentWrapper implements Function2 {
    // Selects which composable is restarted
    public final int caseId;
    /**
     * What each slot holds depends on caseId. In case 4, for example, second, first and third are
     * the three callbacks and fourth is the view model.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The int i argument holds the changed flags and is not stored, because every branch passes a
     * fixed flag value instead.
     */
    public ScreenContentWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Most branches pass updateChangedFlags(1), which carries only the low bit. Cases
                // 2 and 10 pass 3073 instead.
                EditNameScreenKt.EditNameScreen((EditNameViewModel) this.first, (Function0) this.second, (Function1) this.third, (Modifier.Companion) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                EditPasswordScreenKt.EditPasswordScreen((EditPasswordViewModel) this.first, (Function0) this.second, (Function1) this.third, (Modifier.Companion) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Case 2 is the only branch whose four slots hold a Painter, two Strings and a
                // Modifier, in that order.
                SubscriptionBehaviorRulesActivityKt.SubscriptionBehaviorRuleItem((Painter) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 3:
                BackOfferPatientBenefitsScreenKt.BackOfferPatientBenefitsContent((BackOfferPatientBenefitsData) this.first, (BackOfferPatientBenefitsUiListener) this.second, (Modifier) this.third, (PaddingValues) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Second is passed before first. Built through the Function0 constructor, which
                // stores its first argument in second, the callbacks reach the composable in the
                // order they were given to that constructor.
                BackOfferStatisticsScreenKt.BackOfferStatisticsScreen((Function0) this.second, (Function0) this.first, (Function0) this.third, (BackOfferStatisticsViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                BackOfferTariffBenefitsScreenKt.BackOfferTariffBenefitsContent((BackOfferTariffBenefitsData) this.first, (BackOfferTariffBenefitsUiListener) this.second, (Modifier) this.third, (PaddingValues) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Case 6 uses the same second-then-first order as case 4 and relies on the same
                // constructor swap.
                ExtendedSubscriptionBenefitsBottomSheetKt.ExtendedSubscriptionBenefitsScreen((Function0) this.second, (Function0) this.first, (PaddingValues) this.third, (Modifier.Companion) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ExtendedSubscriptionBenefitsBottomSheetKt.ExtendedSubscriptionBenefitsContent((ExtendedSubscriptionBenefitsUiModel) this.first, (Function0) this.second, (Function0) this.third, (PaddingValues) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                SuspendSubscriptionScreenKt.SuspendSubscriptionContent((ZonedDateTime) this.first, (SuspendSubscriptionUiListener) this.second, (Modifier) this.third, (PaddingValues) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                SymptomatorQuestionsScreenKt.SymptomatorQuestionsToolbar((String) this.first, (Function0) this.second, (SymptomatorType) this.third, (Modifier.Companion) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Third (the Function1) goes before second (the Function0), matching the dedicated
                // case 10 constructor, which stores onAnswerChange in third and onClick in second.
                SymptomatorQuestionsScreenKt.SurveyQuestion((QuestionsSurveyAnswerState) this.first, (Function1) this.third, (Function0) this.second, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                // Case 11 and any unlisted caseId land here. The modifier is read from fourth and
                // the padding from third, and they are passed modifier first, then padding.
                SymptomsScreenKt.SymptomsContent((SymptomsStateImpl) this.first, (SymptomsUiListener) this.second, (Modifier.Companion) this.fourth, (PaddingValues) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the first callback in second and the second callback in first. This suits cases 4 and
     * 6, whose branches read second before first, so that the callbacks keep the order given here.
     * The int i argument is dropped.
     */
    public ScreenContentWrapper(Function0 function0, Function0 function02, Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.second = function0;
        this.first = function02;
        this.third = obj;
        this.fourth = obj2;
    }

    /**
     * Fixes caseId to 10 and ignores changed. Each argument is placed in the slot that the case 10
     * branch reads for SurveyQuestion.
     */
    public ScreenContentWrapper(QuestionsSurveyAnswerState answerState, Function1 onAnswerChange, Function0 onClick, Modifier modifier, int changed) {
        this.caseId = 10;
        this.first = answerState;
        this.third = onAnswerChange;
        this.second = onClick;
        this.fourth = modifier;
    }

    /**
     * Fixes caseId to 11, which the default branch handles, and ignores changed. Padding goes in
     * third and the modifier in fourth, matching the casts in that branch.
     */
    public ScreenContentWrapper(SymptomsStateImpl state, SymptomsUiListener listener, Modifier.Companion modifier, PaddingValues padding, int changed) {
        this.caseId = 11;
        this.first = state;
        this.second = listener;
        this.fourth = modifier;
        this.third = padding;
    }
}
