/*
 * Captures the arguments of one of sixteen section or screen calls so that the call can be
 * replayed with a Composer. kind picks the target: 0 is PricesList, 1 is ReferralBanner, and so on
 * up to 14, DiseasesSection; every other value goes to RecommendationsSection. The generic data,
 * action and modifier fields hold whatever each target takes first, second and third, and invoke
 * casts them back by kind. A kind paired with the wrong field types therefore throws
 * ClassCastException. For most kinds the two int fields are masks, but kind 0 uses them
 * differently.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.payments.model.TransactionType;
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerKt;
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsSectionKt;
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsState;
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessSectionKt;
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessState;
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockState;
import ru.dorretro.core.ui.compose.component.sections.services.ServicesSectionKt;
import ru.dorretro.core.ui.model.InteractionInfoUiModel;
import ru.dorretro.core.ui.model.StatisticsInfoInput;
import ru.dorretro.feature.appointment.doctor.component.MetroStationKt;
import ru.dorretro.feature.appointment.model.MetroStationUiModel;
import ru.dorretro.feature.appointment.screen.postpone.PostponeConfirmationScreenKt;
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormReadOnlyContentKt;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl;
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeScreenKt;
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeState;
import ru.dorretro.feature.onboarding.form.FormOnboardingScreenKt;
import ru.dorretro.feature.onboarding.form.FormOnboardingState;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;
import ru.dorretro.feature.subscription.statistics.StatisticsInfoScreenKt;
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomScreenKt;
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomUiState;
import ru.dorretro.feature.telemed.symptomator.questions.upload.info.UploadRulesScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.upload.info.UploadSymptomatorFileRulesUiModel;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesState;
import ru.dorretro.feature.telemed.symptomator.results.sections.recommendations.RecommendationsSectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.recommendations.RecommendationsState;

public final class SectionContentLambda implements Function2 {
    /**
     * The switch covers 0 to 14, and any other value, including a negative one, falls through to
     * the default RecommendationsSection branch.
     */
    public final int kind;
    public final Object data;
    /**
     * The target's second argument: a callback, a composable lambda, a String for kind 4, or a
     * Modifier for kind 7.
     */
    public final Object action;
    /**
     * The target's third argument: usually a Modifier, PaddingValues for kinds 6 and 7, and a
     * composable lambda for kind 9.
     */
    public final Object modifier;
    public final int changed;
    public final int changedDefault;

    /**
     * General constructor: the caller passes kind last and must match the three objects to the
     * types that kind casts them to.
     */
    public SectionContentLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.data = obj;
        this.action = obj2;
        this.modifier = obj3;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Builds the kind 0 PricesList call. Here changed holds the plain int that PricesList takes
     * after the list, and changedDefault holds the changed mask, so the two fields swap roles for
     * this kind only.
     */
    public SectionContentLambda(List list, int i, Function1 function1, Modifier.Companion companion, int i2) {
        this.kind = 0;
        this.data = list;
        this.changed = i;
        this.action = function1;
        this.modifier = companion;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedDefault;
        Object obj3 = this.data;
        int i3 = this.changed;
        Object obj4 = this.action;
        Object obj5 = this.modifier;
        Composer composer = (Composer) obj;
        // Every branch first unboxes the Integer argument, which throws if it is not an Integer,
        // then makes exactly one call and returns Unit.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // For kind 0 the mask comes from changedDefault with bit 0 set, changed is passed
                // as an ordinary argument, and PricesList receives no default mask.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PricesListKt.PricesList((List) obj3, i3, (Function1) obj4, (Modifier.Companion) obj5, composer, a2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // From kind 1 on, changed gets bit 0 set and is normalised, while changedDefault
                // reaches the target unnormalised as its default mask.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier = (Modifier) obj5;
                // ReferralBanner receives the interaction model and a no-argument callback.
                ReferralBannerKt.ReferralBanner((InteractionInfoUiModel) obj3, (Function0) obj4, modifier, composer, a3, i2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                // Kinds 2, 3, 5 and 14 and the default branch pass a composable lambda as the
                // second argument rather than a plain callback.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj4;
                Modifier modifier2 = (Modifier) obj5;
                int i4 = i2;
                SubscriptionDetailsSectionKt.SubscriptionDetailsSection((SubscriptionDetailsState) obj3, composableLambdaImpl, modifier2, composer, a4, i4);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int a5 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj4;
                Modifier modifier3 = (Modifier) obj5;
                int i5 = i2;
                ConsultationProcessSectionKt.ConsultationProcessSection((ConsultationProcessState) obj3, composableLambdaImpl2, modifier3, composer, a5, i5);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                int a6 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                // Kind 4 takes a String as its second argument instead of a callback.
                String str = (String) obj4;
                Modifier modifier4 = (Modifier) obj5;
                int i6 = i2;
                ServicesSectionKt.ServicesSection((ServicesBlockState) obj3, str, modifier4, composer, a6, i6);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                int a7 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) obj4;
                Modifier modifier5 = (Modifier) obj5;
                int i7 = i2;
                MetroStationKt.MetroStation((MetroStationUiModel) obj3, composableLambdaImpl3, modifier5, composer, a7, i7);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                int a8 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                // Kinds 6 and 7 take PaddingValues in the third slot instead of a Modifier.
                PaddingValues paddingValues = (PaddingValues) obj5;
                int i8 = i2;
                PostponeConfirmationScreenKt.PostponeConfirmationContent((PostponeConfirmationData) obj3, (Function0) obj4, paddingValues, composer, a8, i8);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                int a9 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                PaddingValues paddingValues2 = (PaddingValues) obj5;
                int i9 = i2;
                // For kind 7 the Modifier comes from the action field and the padding from the
                // modifier field, so a kind 7 instance must be built with them in that order.
                DiaryFormReadOnlyContentKt.DiaryFormReadOnlyContent((DiaryFormStateImpl) obj3, (Modifier) obj4, paddingValues2, composer, a9, i9);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                int a10 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier6 = (Modifier) obj5;
                int i10 = i2;
                MessageFromConciergeScreenKt.MessageFromConciergeContent((MessageFromConciergeState) obj3, (Function0) obj4, modifier6, composer, a10, i10);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                int a11 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                // Kind 9 has no Modifier; the third field carries the composable lambda that
                // FormOnboardingScreen takes just before the Composer.
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) obj5;
                int i11 = i2;
                FormOnboardingScreenKt.FormOnboardingScreen((FormOnboardingState) obj3, (Function0) obj4, composableLambdaImpl4, composer, a11, i11);
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                int a12 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier7 = (Modifier) obj5;
                int i12 = i2;
                // Kind 10 data is a TransactionType, and its callback is a one-argument Function1
                // as in kind 0, not the no-argument callbacks of kinds 1, 6, 8, 11, 12 and 13.
                PaymentMethodSelectionScreenKt.PaymentMethodSelectionScreen((TransactionType) obj3, (Function1) obj4, modifier7, composer, a12, i12);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                int a13 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier8 = (Modifier) obj5;
                int i13 = i2;
                StatisticsInfoScreenKt.StatisticsInfoContent((StatisticsInfoInput) obj3, (Function0) obj4, modifier8, composer, a13, i13);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                int a14 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier9 = (Modifier) obj5;
                int i14 = i2;
                AddSymptomScreenKt.AddSymptomScreen((AddSymptomUiState) obj3, (Function0) obj4, modifier9, composer, a14, i14);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                int a15 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                Modifier modifier10 = (Modifier) obj5;
                int i15 = i2;
                UploadRulesScreenKt.UploadRulesScreen((UploadSymptomatorFileRulesUiModel) obj3, (Function0) obj4, modifier10, composer, a15, i15);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                int a16 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) obj4;
                Modifier modifier11 = (Modifier) obj5;
                int i16 = i2;
                DiseasesSectionKt.DiseasesSection((DiseasesState) obj3, composableLambdaImpl5, modifier11, composer, a16, i16);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int a17 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ComposableLambdaImpl composableLambdaImpl6 = (ComposableLambdaImpl) obj4;
                Modifier modifier12 = (Modifier) obj5;
                int i17 = i2;
                // Reached by kind 15 and by any value outside 0 to 14.
                RecommendationsSectionKt.RecommendationsSection((RecommendationsState) obj3, composableLambdaImpl6, modifier12, composer, a17, i17);
                return Unit.INSTANCE;
        }
    }
}
