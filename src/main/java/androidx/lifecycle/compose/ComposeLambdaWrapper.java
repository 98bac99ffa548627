/*
 * Turns three stored objects into a deferred composable call. An instance is built with up to
 * three objects and a case number. When it is later invoked as a Kotlin Function2 with a Composer,
 * it casts the stored objects to the parameter types of the chosen composable and calls it.
 * Because all fields are final, the case number picked at construction fixes the target for the
 * instance's whole life. Cases 0 to 28 each name one target and any other value goes to the
 * default branch, giving thirty call paths that all return Unit.a; a type mismatch shows up only
 * at invoke time as a ClassCastException.
 */
package androidx.lifecycle.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.MorePointsPromoBanner;
import ru.evlarex.domain.common.model.CityResult;
import ru.evlarex.domain.common.model.Gender;
import ru.evlarex.domain.common.model.PromotionResult;
import ru.evlarex.domain.points.model.LoyaltyCheck;
import ru.evlarex.domain.search.model.FiveHundredBannerModel;
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderKt;
import ru.evlarex.dorretro.presentation.doctor.about.LastWorkplacesKt;
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderKt;
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeScreenKt;
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqScreenKt;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqState;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorCategoriesKt;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorCategoryUiModel;
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingScreenKt;
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingStateImpl;
import ru.evlarex.dorretro.presentation.main.home.views.SearchViewKt;
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarState;
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarUiListener;
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangingAvatarScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesListener;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventUiModel;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreenKt;
import ru.evlarex.dorretro.presentation.points.checklist.CheckListAdapterKt;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateScreenKt;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiListener;
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateUiState;
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsFlowKt;
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsFlowStateImpl;
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsScreenKt;
import ru.evlarex.dorretro.presentation.response.details.comment.AddCommentScreenKt;
import ru.evlarex.dorretro.presentation.response.details.comment.CommentStateImpl;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationScreenKt;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationTab;
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener;
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener;
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener;
import ru.evlarex.dorretro.presentation.searchnew.NewSearchActivityKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel;
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsScreenKt;
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsState;
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysSectionKt;
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileScreenKt;
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel;
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.model.UiState;

/**
 * Instances hold no mutable state, so one wrapper can be invoked again and again, and each call
 * reruns the same composable with the same three stored objects and whatever Composer is passed
 * in.
 */
public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable the invoke call forwards to.
    public final int switchCase;
    /**
     * First stored object, passed straight to the target in every case, usually as the first
     * argument, though case 12 passes it second.
     */
    public final Object arg0;
    /**
     * Second stored object, whose role depends on the case: for example a LifecycleOwner in case
     * 0, a PagerState in case 2, a SwipeableStateCopy in case 26, or a Modifier in cases 6, 7, 9,
     * 13, 19, 25, 28 and the default branch.
     */
    public final Object arg1;
    /**
     * Third stored object, often a Modifier, callback or padding; in cases 7, 9, 13, 19 and 28 it
     * is passed before arg1, so the function it holds lands in the target's second parameter slot.
     */
    public final Object arg2;

    /**
     * Puts the Function1 in arg2 and the Modifier in arg1, the layout that cases 7, 9, 13, 19 and
     * 28 read back. For example, with i2 equal to 9, a later invoke calls SearchViewKt.d(city,
     * function, modifier, ...) with the argument order restored. Only i2 is kept, as the case
     * number.
     */
    public ComposeLambdaWrapper(Object obj, Function1 function, Modifier modifier, int i, int i2) {
        this.switchCase = i2;
        this.arg0 = obj;
        this.arg2 = function;
        this.arg1 = modifier;
    }

    /**
     * General form that stores the three objects in order as arg0 to arg2. Nothing is checked
     * here, so the caller must supply objects that match the casts of case i2, and a wrong pairing
     * is found only when invoke runs.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.switchCase = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Fixes the case at 12 and stores the listener in arg1 and the list in arg0. Case 12 passes
     * arg1 first and arg0 second, so DiariesScreenKt.a receives listener, list and padding in its
     * declared order.
     */
    public ComposeLambdaWrapper(DiariesListener listener, List list, PaddingValues paddingValues, int i) {
        this.switchCase = 12;
        this.arg1 = listener;
        this.arg0 = list;
        this.arg2 = paddingValues;
    }

    /**
     * Takes the Composer as the first argument and never reads the second. Each branch calls
     * RecomposeScopeImplKt.a with a fixed constant (1, 7, 49 or 385 depending on the case), casts
     * the stored objects, calls the target with the composer and that int, and returns Unit.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than a Composer throws at this cast before any branch runs, while null
        // passes the cast and reaches the target.
        Composer composer = (Composer) obj;
        // Because switchCase is final, a given instance takes the same branch on every call.
        switch (this.switchCase) {
            case 0: {
                // Calls LifecycleEffectKt.c from this same package with arg0 left uncast, so this
                // slot accepts an object of any type.
                int a = RecomposeScopeImplKt.a(1);
                Function1 function1 = (Function1) this.arg2;
                LifecycleEffectKt.c(this.arg0, (LifecycleOwner) this.arg1, function1, composer, a);
                return Unit.a;
            }
            case 1: {
                // Case 1 expects a Lifecycle.Event in arg0 and a Function0 rather than a Function1
                // in arg2. So despite the same LifecycleOwner in arg1, its objects are not
                // interchangeable with those of case 0.
                int a = RecomposeScopeImplKt.a(7);
                Function0 function0 = (Function0) this.arg2;
                LifecycleEffectKt.a((Lifecycle.Event) this.arg0, (LifecycleOwner) this.arg1, function0, composer, a);
                return Unit.a;
            }
            case 2: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                ClinicHeaderKt.c((List) this.arg0, (PagerState) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 3: {
                // arg0 is cast to the boxed Boolean, so a null stored there passes the cast and is
                // handed on to LastWorkplacesKt.b.
                int a = RecomposeScopeImplKt.a(385);
                Modifier modifier = (Modifier) this.arg2;
                LastWorkplacesKt.b((Boolean) this.arg0, (Function0) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 4: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                DoctorHeaderKt.f((String) this.arg0, (Gender) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 5: {
                int a = RecomposeScopeImplKt.a(385);
                // The Modifier comes from arg2 as in cases 2 and 4, while arg1 here holds a
                // Function2 callback rather than a model or state object.
                DoctorWorkTimeScreenKt.g((OperatorWorkTimeUiModel) this.arg0, (Function2) this.arg1, (Modifier) this.arg2, composer, a);
                return Unit.a;
            }
            case 6: {
                int a = RecomposeScopeImplKt.a(49);
                Modifier modifier = (Modifier) this.arg1;
                // Here arg1 supplies the Modifier in the middle slot and arg2 the PaddingValues
                // last, the reverse of case 8, where padding sits in arg1 and the Modifier in
                // arg2.
                FeedbackFaqScreenKt.b((FeedbackFaqState) this.arg0, modifier, (PaddingValues) this.arg2, composer, a);
                return Unit.a;
            }
            case 7: {
                int a = RecomposeScopeImplKt.a(1);
                Function1 function1 = (Function1) this.arg2;
                FeedbackNavigatorCategoriesKt.a((FeedbackNavigatorCategoryUiModel) this.arg0, function1, (Modifier) this.arg1, composer, a);
                return Unit.a;
            }
            case 8: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                DeviationLandingScreenKt.c((DeviationLandingStateImpl) this.arg0, (PaddingValues) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 9: {
                int a = RecomposeScopeImplKt.a(385);
                Function1 function1 = (Function1) this.arg2;
                SearchViewKt.d((CityResult) this.arg0, function1, (Modifier) this.arg1, composer, a);
                return Unit.a;
            }
            case 10: {
                int a = RecomposeScopeImplKt.a(1);
                PaddingValues paddingValues = (PaddingValues) this.arg2;
                // No Modifier is passed in this case: the listener from arg1 and the padding from
                // arg2 fill the second and third slots.
                ChangingAvatarScreenKt.c((ChangeAvatarState) this.arg0, (ChangeAvatarUiListener) this.arg1, paddingValues, composer, a);
                return Unit.a;
            }
            case 11: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                DiariesScreenKt.d((PatientDiaryUiModel) this.arg0, (Function0) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 12: {
                int a = RecomposeScopeImplKt.a(1);
                // Swaps arg0 and arg1 when calling, which undoes the swap made by the dedicated
                // constructor.
                DiariesScreenKt.a((DiariesListener) this.arg1, (List) this.arg0, (PaddingValues) this.arg2, composer, a);
                return Unit.a;
            }
            case 13: {
                int a = RecomposeScopeImplKt.a(1);
                Function1 function1 = (Function1) this.arg2;
                PatientEventsScreenKt.a((PatientEventUiModel.TelemedConversation) this.arg0, function1, (Modifier) this.arg1, composer, a);
                return Unit.a;
            }
            case 14: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                CheckListAdapterKt.a((LoyaltyCheck) this.arg0, (Function0) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 15: {
                int a = RecomposeScopeImplKt.a(1);
                GetTelemedCertificateUiListener getTelemedCertificateUiListener = (GetTelemedCertificateUiListener) this.arg2;
                // The listener is read from arg2 and passed last, after the padding taken from
                // arg1.
                GetTelemedCertificateScreenKt.c((GetTelemedCertificateUiState) this.arg0, (PaddingValues) this.arg1, getTelemedCertificateUiListener, composer, a);
                return Unit.a;
            }
            case 16: {
                int a = RecomposeScopeImplKt.a(1);
                Function0 function0 = (Function0) this.arg2;
                // arg1 must be a NavHostController and arg2 a Function0, so this case is built
                // only through the general constructor.
                ResponseDetailsFlowKt.b((ResponseDetailsFlowStateImpl) this.arg0, (NavHostController) this.arg1, function0, composer, a);
                return Unit.a;
            }
            case 17: {
                int a = RecomposeScopeImplKt.a(1);
                // All three stored objects are functions here, two Function2 values and one
                // Function0, and no Modifier or padding is passed.
                AllCommentsScreenKt.b((Function2) this.arg0, (Function2) this.arg1, (Function0) this.arg2, composer, a);
                return Unit.a;
            }
            case 18: {
                int a = RecomposeScopeImplKt.a(1);
                AddCommentScreenKt.c((CommentStateImpl) this.arg0, (Function0) this.arg1, (Function0) this.arg2, composer, a);
                return Unit.a;
            }
            case 19: {
                int a = RecomposeScopeImplKt.a(385);
                Function1 function1 = (Function1) this.arg2;
                GeolocationScreenKt.d((GeolocationTab) this.arg0, function1, (Modifier) this.arg1, composer, a);
                return Unit.a;
            }
            case 20: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                FiveHundredBannerModelItemKt.a((FiveHundredBannerModel) this.arg0, (FiveHundredBannerModelListener) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 21: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                MorePointsPromoBannerModelItemKt.a((MorePointsPromoBanner) this.arg0, (MorePointsPromoBannerModelListener) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 22: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                PromotionsModelItemKt.a((PromotionResult) this.arg0, (Function0) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 23: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                SearchSpecialitiesPromoBlockKt.g((SearchSpecialitiesPromoBlockModel) this.arg0, (SearchSpecialitiesPromoBlockListener) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 24: {
                int a = RecomposeScopeImplKt.a(1);
                Function1 function1 = (Function1) this.arg2;
                // arg0 must be a UiState, and the Function1 from arg2 is placed last, after the
                // Function0 taken from arg1.
                NewSearchActivityKt.b((UiState) this.arg0, (Function0) this.arg1, function1, composer, a);
                return Unit.a;
            }
            case 25: {
                int a = RecomposeScopeImplKt.a(49);
                // Casts to the concrete PaddingValuesImpl rather than the PaddingValues interface,
                // so arg2 must be exactly that implementation or the cast throws; the default
                // branch casts the same way.
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.arg2;
                SituationalServicesScreenKt.b((List) this.arg0, (Modifier) this.arg1, paddingValuesImpl, composer, a);
                return Unit.a;
            }
            case 26: {
                int a = RecomposeScopeImplKt.a(7);
                Modifier modifier = (Modifier) this.arg2;
                // The callback from arg0 comes first here, followed by a SwipeableStateCopy from
                // arg1, unlike most cases, which lead with a model object.
                SituationalServicesScreenKt.h((Function0) this.arg0, (SwipeableStateCopy) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 27: {
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = (Modifier) this.arg2;
                SurveyResultsScreenKt.c((SurveyResultsState) this.arg0, (PaddingValues) this.arg1, modifier, composer, a);
                return Unit.a;
            }
            case 28: {
                int a = RecomposeScopeImplKt.a(1);
                Function1 function1 = (Function1) this.arg2;
                RelatedSurveysSectionKt.a((SurveyCardUiModel) this.arg0, function1, (Modifier) this.arg1, composer, a);
                return Unit.a;
            }
            // Reached for switchCase 29 and for any other value outside 0 to 28, including
            // negative ones, so an out-of-range case number still calls
            // ConversationSymptomatorProfileScreenKt.a instead of failing at the switch.
            default: {
                int a = RecomposeScopeImplKt.a(1);
                ConversationSymptomatorProfileScreenKt.a((SymptomatorProfileDetailUiModel) this.arg0, (Modifier) this.arg1, (PaddingValuesImpl) this.arg2, composer, a);
                return Unit.a;
            }
        }
    }
}
