/*
 * One restart lambda class shared by thirty composable calls from many packages. It keeps two
 * object arguments and one int. On invoke it casts them to the parameter types of the composable
 * chosen by caseIndex, calls it with the supplied Composer and returns Unit. Cases 0 through 28
 * each map to one call, and every other value falls through to the pager scroll effect. Whoever
 * builds an instance must pair caseIndex with arguments of matching types, because a mismatch only
 * surfaces as a ClassCastException when invoke runs. The Integer argument is cast in every branch
 * but its value is never used.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.telemed.model.OperatorStatus;
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderKt;
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeScreenKt;
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesScreenKt;
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState;
import ru.evlarex.dorretro.presentation.patients.PatientsScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsStateImpl;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsCommentsTitleKt;
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.CustomDateComponent;
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.NestedServiceComponent;
import ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate.CustomDateContentKt;
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.NestedServiceContentKt;
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsScreenKt;
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsState;
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsUiListener;
import ru.evlarex.dorretro.presentation.telemed.chat.user.EnterUserNameBottomSheetKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationsFiltersKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationsFiltersState;
import ru.evlarex.dorretro.presentation.telemed.doctors.DoctorsFiltersKt;
import ru.evlarex.dorretro.presentation.telemed.doctors.DoctorsFiltersStateImpl;
import ru.evlarex.dorretro.presentation.telemed.operators.DraftDoctorCardKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateImpl;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.PlusPayWallSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievementData;
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievementKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.slowing.AboutSlowingInformerSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.slowing.AboutSlowingInformerState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status.PlusPayWallState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBannerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBannerState;
import ru.dorretro.core.compose.InformerColors;
import ru.dorretro.core.compose.InformerDefaults;
import ru.dorretro.core.ui.compose.component.certificate.CertificateCardAppearance;
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionKt;
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderKt;
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState;
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerState;
import ru.dorretro.core.ui.compose.component.referral.ReferralSectionKt;
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.model.PatientUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.component.WorkplacePagerKt;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes and how the other three
     * fields are read.
     */
    public final int caseIndex;
    /**
     * Receiver or first parameter of the target, and its runtime type must match the chosen
     * branch's cast. For example, case 0 needs a ChangeCityCountryStateImpl and the default branch
     * needs a PagerState. Case 9 casts it to a boxed Integer, so null passes that cast.
     */
    public final Object firstArg;
    /**
     * Cases 4 and 17 pass it as a plain value argument, and cases 19 and 23 pass it as the
     * trailing int after the flags. Every other branch ORs it with 1 before updateChangedFlags.
     */
    public final int intArg;
    /**
     * Second parameter of the target. Depending on the case it is a Modifier, PaddingValues,
     * Function0, Function1, a listener, a String, InformerColors or SwipeableStateCopy.
     */
    public final Object secondArg;

    /**
     * Parameter intArg is the caller's changed-flags bitmask for most cases, and the last int
     * selects the case.
     */
    public ScreenContentLambda2(Object firstArg, Object secondArg, int intArg, int caseIndex) {
        // All four fields are final and set exactly once, so one instance always replays the same
        // call.
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Only the first and the last int are kept; the middle int is accepted and dropped, so this
     * overload behaves exactly like the first one with swapped argument order.
     */
    public ScreenContentLambda2(int intArg, int i2, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores the Modifier as secondArg and drops the int that precedes intArg. The result cannot
     * be told apart from an instance built by the first constructor, so Modifier branches such as
     * 1 or 3 accept it. A branch casting secondArg to Function0 or PaddingValues would throw.
     */
    public ScreenContentLambda2(Object firstArg, Modifier modifier, int i, int intArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = modifier;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows one pattern: cast the Composer, cast the second argument to Integer
        // without using it, derive the flags, then call the target with the captured values.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: intArg = 6 gives 6 | 1 = 7 as the input to updateChangedFlags. The same
                // derivation appears in every branch except 4, 17, 19 and 23.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ChangeCityCountryScreenKt.showChangeCityCountryScreen((ChangeCityCountryStateImpl) this.firstArg, (Function0) this.secondArg, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like most branches from 9 onward, this one expects a Modifier in secondArg.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                DoctorHeaderKt.OnlineStatus((OperatorStatus) this.firstArg, (Modifier) this.secondArg, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Cases 0 and 2 take a Function0 in secondArg and hand it to the target without
                // calling it.
                DoctorWorkTimeScreenKt.DoctorWorkTimeCrossfade((UiState) this.firstArg, (Function0) this.secondArg, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                StoriesScreenKt.StoriesContent((StoriesState) this.firstArg, (Modifier) this.secondArg, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here intArg is the item's int parameter rather than a bitmask, so the flags come
                // from the constant 1 alone. For intArg = 3, PatientItem receives 3 as its second
                // argument plus flags derived from 1.
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                PatientsScreenKt.PatientItem((PatientUiModel) this.firstArg, this.intArg, (Function1) this.secondArg, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Cases 5 and 7 expect PaddingValues in secondArg, so an instance built by the
                // Modifier constructor fails the cast here.
                PatientDetailScreenKt.PatientDetail((PatientDetailStateImpl) this.firstArg, (PaddingValues) this.secondArg, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                PatientDetailScreenKt.PatientDetailActionsBlock((PatientDetailStateImpl) this.firstArg, (Modifier) this.secondArg, composer7, flags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                PatientEventsScreenKt.patientEvents((PatientEventsStateImpl) this.firstArg, (PaddingValues) this.secondArg, composer8, flags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch, case 12 and the default call intValue instead of getClass. Both
                // forms throw on null or a non-Integer and neither result is used, so all branches
                // react to the Integer argument the same way.
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ReferralProgramScreenKt.ReferralProgramScaffold((UiState) this.firstArg, (ReferralProgramListener) this.secondArg, composer9, flags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Because the cast is to the boxed Integer, a null firstArg passes the cast and
                // reaches CommentsTitleContent as null.
                ResponseDetailsCommentsTitleKt.CommentsTitleContent((Integer) this.firstArg, (Modifier) this.secondArg, composer10, flags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Cases 10 and 11 pass a filter component object, not a plain state, as firstArg.
                CustomDateContentKt.CustomDateContent((CustomDateComponent) this.firstArg, (Modifier) this.secondArg, composer11, flags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                NestedServiceContentKt.NestedServiceContent((NestedServiceComponent) this.firstArg, (Modifier) this.secondArg, composer12, flags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                SurveyResultsScreenKt.SurveyResultsScaffold((UiState) this.firstArg, (SurveyResultsUiListener) this.secondArg, composer13, flags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // The cast is to Modifier.Companion, the bare Modifier object, so any chained
                // Modifier stored in secondArg throws ClassCastException here.
                SurveyResultsScreenKt.ResultsConclusion((SurveyResultsState) this.firstArg, (Modifier.Companion) this.secondArg, composer14, flags14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // secondArg is passed on as a Function1 alongside the String in firstArg, and this
                // class never invokes it itself.
                EnterUserNameBottomSheetKt.EnterUserNameContent((String) this.firstArg, (Function1) this.secondArg, composer15, flags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ConversationsFiltersKt.FilterTags((ConversationsFiltersState) this.firstArg, (Modifier) this.secondArg, composer16, flags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                DoctorsFiltersKt.DoctorsFilterTags((DoctorsFiltersStateImpl) this.firstArg, (Modifier) this.secondArg, composer17, flags17);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 4, intArg is a value argument, placed between the String and the
                // InformerColors, and the flags come from 1.
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(1);
                DraftDoctorCardKt.DraftDoctorInformer((String) this.firstArg, this.intArg, (InformerColors) this.secondArg, composer18, flags18);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags19 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                DorretroPlusScreenKt.ScrollToSectionEffect((PlusStateImpl) this.firstArg, (SwipeableStateCopy) this.secondArg, composer19, flags19);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags20 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here intArg goes last, after the flags, as the trailing int, while the flags
                // come from the constant 1.
                PlusPayWallSectionKt.PlusPayWallSection((PlusPayWallState) this.firstArg, (Modifier) this.secondArg, composer20, flags20, this.intArg);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags21 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                PayWallAchievementKt.AnimatedPayWallAchievement((PayWallAchievementData) this.firstArg, (Modifier) this.secondArg, composer21, flags21);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags22 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                PicturesListSectionKt.PictureItem((PicturesListItemUiModel) this.firstArg, (Modifier) this.secondArg, composer22, flags22);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags23 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                PicturesTileSectionKt.PicturesTileItem((PicturesTileItemUiModel) this.firstArg, (Modifier) this.secondArg, composer23, flags23);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags24 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same layout as case 19. With intArg = 2, the call receives flags derived from 1
                // followed by 2.
                AboutSlowingInformerSectionKt.AboutSlowingInformerSection((AboutSlowingInformerState) this.firstArg, (Modifier) this.secondArg, composer24, flags24, this.intArg);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags25 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                HealthTrackerBannerKt.HealthTrackerBannerWithState((HealthTrackerBannerState) this.firstArg, (Modifier) this.secondArg, composer25, flags25);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                InformerDefaults informerDefaults = InformerDefaults.INSTANCE;
                // firstArg is the receiver here rather than a parameter: buttonContent is called
                // on the stored InformerDefaults, with secondArg as its String.
                int flags26 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ((InformerDefaults) this.firstArg).buttonContent((String) this.secondArg, composer26, flags26);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags27 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // Cases 26 to 28 take state or appearance objects from the shared compose
                // component package, each followed by a Modifier.
                CertificateSectionKt.CertificateStatusRow((CertificateCardAppearance) this.firstArg, (Modifier) this.secondArg, composer27, flags27);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags28 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                BarChartWithRangeSliderKt.BarChartWithRangeSlider((BarChartWithRangeSliderState) this.firstArg, (Modifier) this.secondArg, composer28, flags28);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags29 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ReferralSectionKt.ReferralBannerSection((ReferralBannerState) this.firstArg, (Modifier) this.secondArg, composer29, flags29);
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 28 reaches this branch, so a wrong index fails only
            // through the PagerState and Function1 casts, never through a missing case.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags30 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                // The Function1 in secondArg is passed to PagerScrollEffect without being called
                // here.
                WorkplacePagerKt.PagerScrollEffect((PagerState) this.firstArg, (Function1) this.secondArg, composer30, flags30);
                return Unit.INSTANCE;
        }
    }
}
