/*
 * Calls one of many composable functions with arguments captured when the instance was built. Each
 * instance stores a selector a, four untyped slots g, i, r and d, changed flags e and, from one
 * constructor, a defaults mask f. The four constructors fill the slots in different orders, so
 * which slot holds the Modifier, listener or padding depends on the constructor used, and it must
 * match what the selected branch of invoke reads. invoke takes a Composer and a boxed int,
 * switches on a, casts the slots to the target's parameter types, and passes the composer plus
 * flags computed from e with bit 0 set. No field is written after construction, so repeated calls
 * pass the same arguments each time.
 */
package androidx.lifecycle.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.domain.search.model.AbandonedCardsModel;
import ru.evlarex.domain.search.model.SortOptions;
import ru.evlarex.domain.search.model.SubscriptionBannerModel;
import ru.evlarex.dorretro.presentation.auth.phone.OtpConfirmationScreenKt;
import ru.evlarex.dorretro.presentation.auth.phone.OtpConfirmationStateImpl;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicHeaderKt;
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterHeaderKt;
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterScreenKt;
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderState;
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqScreenKt;
import ru.evlarex.dorretro.presentation.main.home.ActualizeMobilePhoneBottomSheetKt;
import ru.evlarex.dorretro.presentation.notifications.NotificationScreenKt;
import ru.evlarex.dorretro.presentation.notifications.NotificationsStateImpl;
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesExpandableSectionKt;
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.MedCardCategoryKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsScreenKt;
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsStateImpl;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterScreenKt;
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener;
import ru.evlarex.dorretro.presentation.search.details.component.GeoFilterKt;
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener;
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionDefaultBannerKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionDoctorsCardKt;
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterScreenKt;
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestKt;
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState;
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationScreenKt;
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenOperatorUiModel;
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileScreenKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonScreenKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonStateImpl;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.timer.BannerTimerSectionKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateCardAppearance;
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateState;
import ru.dorretro.core.ui.model.BannerTimerUiModel;
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.core.ui.model.UserSubscriptionUiModel;

/**
 * Several recompose lambdas merged into one class; {@code a} selects which composable is
 * called again with the captured arguments.
 */
public final class b implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each pick their own composable, and any other
     * value, such as 29 or -1, falls to the default branch that draws TelemedCertificateCard.
     */
    public final int a;
    /**
     * Passed as the first argument of the selected composable in every branch of invoke.
     */
    public final Object g;
    /**
     * Passed as the second argument in most branches; branches 7, 8, 9 and 17 pass it third
     * instead, after d.
     */
    public final Object i;
    /**
     * Read as a Modifier in branches 3, 8, 9, 13, 14, 21, 23, 24, 26 and 27, as padding in 17, and
     * as some other typed value elsewhere.
     */
    public final Object r;
    /**
     * Read as a Modifier in twelve branches, a Function1 in ten, padding in five, and a Function0
     * or Function2 in the rest; a value of another type throws ClassCastException only when that
     * branch runs.
     */
    public final Object d;
    /**
     * Changed flags from the original call. Every case passes them on after OR-ing in 1.
     */
    public final int e;
    /**
     * Defaults mask from the original call, stored only by the constructor taking a Modifier.
     * Cases 15 and 18 pass it as the trailing defaults argument.
     */
    private int f;

    /**
     * Layout for calls with an explicit Modifier: d holds the modifier, and g, i and r hold the
     * other three arguments in order. The second int is stored as the defaults mask.
     */
    public b(int changed, int ignored, int caseIndex, Modifier modifier, Object first, Object second, Object third) {
        this.a = caseIndex;
        this.g = first;
        this.i = second;
        this.r = third;
        this.d = modifier;
        this.e = changed;
        // f is assigned only here, so the other three constructors leave it at Java's default 0,
        // and branches 15 and 18 then forward a defaults mask of 0.
        this.f = ignored;
    }

    /**
     * Stores the Modifier in r and the Function1 in d, unlike the constructor above; branches 3,
     * 13, 14 and 21 read a Function1 from d and a Modifier from r, which fits this layout.
     */
    public b(int changed, int caseIndex, Modifier modifier, Object first, Function0 callback, Function1 listener) {
        this.a = caseIndex;
        this.g = first;
        this.i = callback;
        this.d = listener;
        this.r = modifier;
        this.e = changed;
    }

    /**
     * The listener goes into d while the second and third objects go into i and r. Branches 7, 8
     * and 9 read a Function1 from d and pass it second, which fits this layout.
     */
    public b(Object first, Function1 listener, Object second, Object third, int changed, int caseIndex) {
        this.a = caseIndex;
        this.g = first;
        this.d = listener;
        this.i = second;
        this.r = third;
        this.e = changed;
    }

    /**
     * The four objects fill g, i, r and d in parameter order, the same order in which branches
     * such as 0, 1, 5, 28 and the default pass them on.
     */
    public b(Object first, Object second, Object third, Object fourth, int changed, int caseIndex) {
        this.a = caseIndex;
        this.g = first;
        this.i = second;
        this.r = third;
        this.d = fourth;
        this.e = changed;
    }

    /**
     * Only the captured fields and the composer passed in decide what is drawn, since the incoming
     * int is not used beyond its unboxing.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // For example, a = 4 casts g to FavoriteFilterScreenStateImpl, i and r to Function0 and d
        // to PaddingValues, then calls favoriteFilterScreen. The cast targets differ per branch,
        // so a must agree with how the slots were filled.
        switch (this.a) {
            case 0: {
                // The boxed second argument is unboxed and dropped in each branch; a null or
                // non-Integer value throws before the composable runs, and the flags passed on are
                // rebuilt from e instead.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Setting bit 0 keeps the other bits of e: e = 6 becomes 7, while e = 7 stays 7,
                // before the value goes to RecomposeScopeImplKt.a.
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // The slots go in g, i, r, d order; a null in i passes the Boolean cast, while any
                // non-Boolean value there throws.
                LifecycleEffectKt.b((WindowInsetsControllerCompat) this.g, (Boolean) this.i, (LifecycleOwner) this.r, (Function1) this.d, composer, updatedChanged);
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // The callbacks are read into locals first, but the argument order is still g, i,
                // r, d.
                Function0 callback = (Function0) this.r;
                Function1 listener = (Function1) this.d;
                OtpConfirmationScreenKt.OtpConfirmationScaffold((OtpConfirmationStateImpl) this.g, (Function0) this.i, callback, listener, composer, updatedChanged);
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // i is cast to the concrete ComposableLambdaImpl rather than a general function
                // type, so any other lambda class in i throws here.
                ClinicHeaderKt.ClinicHeader((Clinic) this.g, (ComposableLambdaImpl) this.i, (Function0) this.r, (Modifier) this.d, composer, updatedChanged);
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function1 listener = (Function1) this.d;
                Modifier modifier = (Modifier) this.r;
                // The listener comes from d and the Modifier from r, and d is passed third, ahead
                // of r.
                FavoriteFilterHeaderKt.favoriteFilterHeader((FavoriteFilterHeaderState) this.g, (Function0) this.i, listener, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // The padding is read from d and goes last, after the two Function0 callbacks held
                // in i and r.
                PaddingValues paddingValues = (PaddingValues) this.d;
                FavoriteFilterScreenKt.favoriteFilterScreen((FavoriteFilterScreenStateImpl) this.g, (Function0) this.i, (Function0) this.r, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Function0 secondCallback = (Function0) this.d;
                // i must be a String or null, and r and d are both Function0 callbacks, passed in
                // that order.
                FeedbackFaqScreenKt.FeedbackFaqScreen((UiState) this.g, (String) this.i, callback, secondCallback, composer, updatedChanged);
                return Unit.a;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // g carries a String and i and r two Function0 callbacks, with the Modifier from d
                // last.
                ActualizeMobilePhoneBottomSheetKt.ActualizeMobilePhoneBottomSheet((String) this.g, (Function0) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.i;
                Function0 secondCallback = (Function0) this.r;
                // d is passed second here, before i and r, so the Function1 must sit in d while i
                // and r hold the two Function0 callbacks.
                NotificationScreenKt.NotificationScaffold((NotificationsStateImpl) this.g, (Function1) this.d, callback, secondCallback, composer, updatedChanged);
                return Unit.a;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function1 listener = (Function1) this.i;
                Modifier modifier = (Modifier) this.r;
                // Two Function1 values are passed, d before i; both slots are untyped, so swapping
                // them at construction still compiles but hands each listener to the other
                // parameter.
                DiseasesExpandableSectionKt.DiseasesExpandableSection((DiseasesUiStateImpl) this.g, (Function1) this.d, listener, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function3 content = (Function3) this.i;
                Modifier modifier = (Modifier) this.r;
                // i is cast to Function3, the only three-argument function read in any branch, and
                // is passed third after d.
                MedCardCategoryKt.renderMedCardCategory((MedCardCategoryState) this.g, (Function1) this.d, content, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                List items = (List) this.r;
                Modifier modifier = (Modifier) this.d;
                // r is cast to a raw List, so its element type is not checked here; a list with
                // the wrong elements would only fail where those elements are used.
                ReferralProgramScreenKt.OutlinedSection((String) this.g, (Painter) this.i, items, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // g, i and r are all Function0 callbacks passed in that order, with the Modifier
                // from d last.
                InviteRulesScreenKt.ContactUsSection((Function0) this.g, (Function0) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function2 callback = (Function2) this.r;
                Function2 secondCallback = (Function2) this.d;
                // r and d are the only two-argument callbacks read in any branch, both cast to
                // Function2.
                AllCommentsScreenKt.AllCommentsScaffold((AllCommentsStateImpl) this.g, (Function0) this.i, callback, secondCallback, composer, updatedChanged);
                return Unit.a;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function1 listener = (Function1) this.d;
                Modifier modifier = (Modifier) this.r;
                // Same layout as branch 3: the listener from d and the Modifier from r, with d
                // passed ahead of r.
                ResponseDetailsKt.ResponseActions((ResponseUiModel) this.g, (Function0) this.i, listener, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function1 listener = (Function1) this.d;
                Modifier modifier = (Modifier) this.r;
                // g is cast to the Compose State interface, so any State implementation fits.
                PriceFilterScreenKt.selectNestedServiceBottomSheet((State) this.g, (Function0) this.i, listener, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The saved flags are merged as in the other cases, and f travels separately as
                // the defaults mask.
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // The three data slots keep the order g, i, r with the Modifier in d, which is the
                // layout of the constructor that also sets f.
                Modifier modifier = (Modifier) this.d;
                // The saved defaults mask is forwarded as the last parameter, which this
                // composable takes in addition to the changed flags.
                int defaults = this.f;
                AbandonedCardsModelItemKt.AbandonedCardsModelItem((List) this.g, (AbandonedCardsModel) this.i, (AbandonedCardsModelListener) this.r, modifier, composer, updatedChanged, defaults);
                return Unit.a;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // g must be a Color and i a String or null; r holds the callback and d the
                // Modifier.
                GeoFilterKt.GeoFilterTag((Color) this.g, (String) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                PaddingValues paddingValues = (PaddingValues) this.r;
                // Unlike most branches, the Modifier comes from i and the padding from r, while
                // the Function1 from d is passed second.
                PromotionsModelItemKt.PromotionsList((List) this.g, (Function1) this.d, (Modifier) this.i, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same pattern as case 15: the changed flags are merged and f goes through as
                // defaults.
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Modifier modifier = (Modifier) this.d;
                int defaults = this.f;
                // g is a Flow handed on as it is; this branch does not collect it.
                SubscriptionBannerModelItemKt.SubscriptionBannerModelItem((Flow) this.g, (SubscriptionBannerModel) this.i, (SubscriptionBannerListener) this.r, modifier, composer, updatedChanged, defaults);
                return Unit.a;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // Here i is a Flow instead of g, with the callback from r and the Modifier from d.
                SubscriptionDefaultBannerKt.SubscriptionDefaultBanner((StaticBanner) this.g, (Flow) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // g is cast to a raw List, so its elements are not checked here; i and r are two
                // Function0 callbacks.
                SubscriptionDoctorsCardKt.SubscriptionDoctorsCard((List) this.g, (Function0) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function1 listener = (Function1) this.d;
                Modifier modifier = (Modifier) this.r;
                // Same slot layout as branches 3 and 13, with a SortOptions value in g.
                SortFilterScreenKt.SortFilterScreen((SortOptions) this.g, (Function0) this.i, listener, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // The two Function0 callbacks come from i and r, and the Modifier comes last from
                // d.
                SearchCitySuggestKt.SearchCitySuggestContent((SearchCitySuggestState) this.g, (Function0) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.d;
                // d is cast to PaddingValuesImpl, which is narrower than the PaddingValues cast in
                // branches 4 and 26, so any other PaddingValues implementation in d throws
                // ClassCastException here.
                OpenConversationScreenKt.OperatorOption((ConversationOpenOperatorUiModel) this.g, (Function0) this.i, (Modifier) this.r, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                String text = (String) this.g;
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.d;
                // Same slot layout as branch 23, with a String in g in place of the operator
                // model.
                OpenConversationScreenKt.OtherSpecialityDoctorOption(text, (Function0) this.i, (Modifier) this.r, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Function0 callback = (Function0) this.r;
                Modifier modifier = (Modifier) this.d;
                // g is a UiState and i and r are Function0 callbacks, with the Modifier from d
                // last.
                ConversationSymptomatorProfileScreenKt.ConversationSymptomatorScaffold((UiState) this.g, (Function0) this.i, callback, modifier, composer, updatedChanged);
                return Unit.a;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                Modifier modifier = (Modifier) this.r;
                PaddingValues paddingValues = (PaddingValues) this.d;
                // The Modifier comes from r and the padding from d, whereas in branch 17 they come
                // from i and r.
                NavigatorAnalysisReasonScreenKt.NavigatorAnalysisReasonContent((NavigatorAnalysisReasonStateImpl) this.g, (Function0) this.i, modifier, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.d;
                // Same layout as branch 23, with the same narrower PaddingValuesImpl cast on d.
                PatientsProfileDiariesSectionKt.MedDiariesPatient((PatientProfileDiaryUiModel) this.g, (Function0) this.i, (Modifier) this.r, paddingValues, composer, updatedChanged);
                return Unit.a;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                // No Modifier is passed here: g and i carry the two models, and r and d the two
                // Function0 callbacks.
                BannerTimerSectionKt.BannerTimerContent((BannerTimerUiModel) this.g, (UserSubscriptionUiModel) this.i, (Function0) this.r, (Function0) this.d, composer, updatedChanged);
                return Unit.a;
            }
            // Reached for every a outside 0 to 28, so an out-of-range selector still draws
            // TelemedCertificateCard; its arguments follow g, i, r, d order with the Modifier
            // last.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.e | 1);
                CertificateSectionKt.TelemedCertificateCard((TelemedCertificateDataUiModel) this.g, (CertificateCardAppearance) this.i, (CertificateState) this.r, (Modifier) this.d, composer, updatedChanged);
                return Unit.a;
            }
        }
    }
}
