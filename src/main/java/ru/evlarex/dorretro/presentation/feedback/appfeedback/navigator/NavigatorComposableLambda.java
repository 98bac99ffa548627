/*
 * Packs the arguments of one of thirty composable calls into a single Function2, so the call can
 * be stored and re-run later with a Composer and an Integer. The int classId, fixed at
 * construction, picks the branch in invoke(): ids 0 to 28 each name one composable, and any other
 * value falls to NpCoin. Each branch casts arg1, arg2 and arg3 to the types its target needs and
 * forwards arg5 unchanged. It also passes arg4 with its low bit set, after running it through
 * updateChangedFlags. Which slot holds the Modifier differs by branch, so the constructor and slot
 * order a caller uses must match the classId.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui.FeedbackRequestKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl;
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBenefitsBannerKt;
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysSectionKt;
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysState;
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionUiState;
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheetStateImpl;
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersScreenKt;
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheetStateImpl;
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersScreenKt;
import ru.evlarex.dorretro.presentation.telemed.doctors.holder.TelemedBannerViewHolderKt;
import ru.evlarex.dorretro.presentation.telemed.plus.ContactUsListener;
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.ContactUsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.OneTimeSubscriptionBottomSheetScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ActiveConversationCardSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ActiveConversationState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistorySectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistoryState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.numbers.NumbersListSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.numbers.NumbersListState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist.ShortListSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist.ShortListState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.status.PlusSubscriptionStatusSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.status.PlusSubscriptionStatusState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.stories.StoryCardKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBottomSheetKt;
import ru.dorretro.core.ui.compose.component.BottomSheetDecorationKt;
import ru.dorretro.core.ui.compose.component.CaptchaKt;
import ru.dorretro.core.ui.compose.component.CaptchaState;
import ru.dorretro.core.ui.compose.component.CornerPlateKt;
import ru.dorretro.core.ui.compose.component.MetroOrDistrictKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateState;
import ru.dorretro.core.ui.compose.component.coins.NpCoinColors;
import ru.dorretro.core.ui.compose.component.coins.NpCoinKt;

/**
 * Holds no mutable state because all six fields are final. Repeated invoke() calls with different
 * composers re-issue the same call with the same captured arguments and masks.
 */
public final class NavigatorComposableLambda implements Function2 {
    // selects which composable invoke() recomposes
    public final int classId;
    /**
     * Usually the state or model the target receives, cast per branch: to String in cases 4, 24,
     * 26 and the default, to List in 10 and 27, and to Function0 in 23.
     */
    public final Object arg1;
    /**
     * Holds the Modifier in most branches, but case 10 reads it as a Function0, and case 17 reads
     * both this slot and arg3 as Modifiers.
     */
    public final Object arg2;
    /**
     * Read, depending on the branch, as a callback, listener, padding, style, list, BlockUiModel
     * or child content. Cases 0 and 20 require the concrete PaddingValuesImpl class, not just any
     * PaddingValues.
     */
    public final Object arg3;
    /**
     * The changed mask recorded at construction. invoke() never passes it on raw: it first sets
     * bit 0 and then calls updateChangedFlags, so a stored 4 becomes 5 before adjustment.
     */
    public final int arg4;
    /**
     * The defaults mask. It is forwarded as the last argument in every branch except 24, where
     * BottomSheetHeader takes it second, right after the adjusted flags.
     */
    public final int arg5;

    /**
     * Takes the two masks first and the Modifier by name, storing it in arg2 while arg1 and arg3
     * are kept as given. Because that parameter is typed Modifier, this constructor fits branches
     * that cast arg2 to Modifier.
     */
    public NavigatorComposableLambda(int changed, int defaults, int classId, Modifier modifier, Object arg1, Object arg3) {
        this.classId = classId;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = modifier;
        this.arg4 = changed;
        this.arg5 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId is not range-checked: 29, a negative value or anything above 29 all render
        // NpCoin. A new target therefore needs its own case placed before default.
        switch (this.classId) {
            // arg3 must be a PaddingValuesImpl here. Any other PaddingValues implementation throws
            // ClassCastException at recomposition, not when this object is built.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch repeats this step: arg4 | 1 sets the low bit (0 becomes 1, 6
                // becomes 7), and updateChangedFlags adjusts the result before it is passed as the
                // changed argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                FeedbackNavigatorCategoriesKt.categoriesList((FeedbackNavigatorState) this.arg1, (Modifier) this.arg2, (PaddingValuesImpl) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // RequestCard takes the model, then the Function0 from arg3, then the Modifier from
            // arg2. This arg1, arg3, arg2 order is the one most later branches follow.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                FeedbackRequestKt.RequestCard((FeedbackRequestUiModel) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PatientDetailScreenKt.PatientDetailContent((PatientDetailStateImpl) this.arg1, (PaddingValues) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Pairs the StaticBanner with a Function1 handler. Case 8 uses the same banner type
            // with a Function0 handler instead, so the two ids are not interchangeable.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                SubscriptionBenefitsBannerKt.SubscriptionBenefitsBanner((StaticBanner) this.arg1, (Function1) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Here arg1 is a plain String and the state object sits in arg3, the reverse of most
            // section branches.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                RelatedSurveysSectionKt.RelatedSurveysSection((String) this.arg1, (RelatedSurveysState) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ShareConclusionScreenKt.ShareConclusionContent((ShareConclusionUiState) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 share one shape, with filter state in arg1 and PaddingValues in arg3.
            // They differ only in the state class and the content composable.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ConversationsFiltersScreenKt.ConversationsFiltersContent((ConversationsFiltersBottomSheetStateImpl) this.arg1, (PaddingValues) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                DoctorsFiltersScreenKt.DoctorsFiltersContent((DoctorsFiltersBottomSheetStateImpl) this.arg1, (PaddingValues) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                TelemedBannerViewHolderKt.TelemedBanner((StaticBanner) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Unlike the other section branches, the BlockUiModel is in arg1 here and the
            // ContactUsListener is in arg3.
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ContactUsSectionKt.ContactUsSection((BlockUiModel) this.arg1, (ContactUsListener) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // The only branch that reads arg2 as a Function0 and passes no Modifier at all. The
            // List in arg1 is forwarded as is, so an empty list reaches
            // OneTimeSubscriptionBottomSheetContent unchanged.
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                OneTimeSubscriptionBottomSheetScreenKt.OneTimeSubscriptionBottomSheetContent((List) this.arg1, (Function0) this.arg2, (PaddingValues) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Cases 11, 12, 13, 15, 16 and 22 all take a section state in arg1 and a BlockUiModel
            // in arg3.
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ActiveConversationCardSectionKt.ActiveConversationCardSection((ActiveConversationState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ConversationHistorySectionKt.ConversationHistorySection((ConversationHistoryState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                DraftsSectionKt.DraftsSection((DraftsState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Cases 14, 19 and 28 take child content in arg3 cast to ComposableLambdaImpl. A
            // lambda of any other class fails that cast even if it is a Function2.
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                NumbersListSectionKt.NumbersListSection((NumbersListState) this.arg1, (ComposableLambdaImpl) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PartnerDiscountSectionKt.PartnerDiscountSection((PartnerDiscountsState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PatientsProfileDiariesSectionKt.PatientsProfileDiariesSection((PatientsProfileDiariesState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Both arg2 and arg3 are cast to Modifier and passed in that order, so this id stores
            // two modifiers and no callback.
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PicturesListSectionKt.PicturesListItem((PicturesListItemUiModel) this.arg1, (Modifier) this.arg2, (Modifier) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PlusPromocodeTextSectionKt.PlusPromocodeTextSection((PlusPromocodeTextState) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ShortListSectionKt.ShortListSection((ShortListState) this.arg1, (ComposableLambdaImpl) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Unlike cases 2, 6 and 7, the Modifier comes before the padding here. As in case 0,
            // the padding must be the PaddingValuesImpl class.
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                PlusSubscriptionStatusSectionKt.PlusSubscriptionStatusSection((PlusSubscriptionStatusState) this.arg1, (Modifier) this.arg2, (PaddingValuesImpl) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                StoryCardKt.StoryCard((StoryUiModel) this.arg1, (Function0) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                DoctorsTeamSectionKt.DoctorsTeamSection((DoctorsTeamState) this.arg1, (BlockUiModel) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // arg1 holds the Function0 callback rather than a state, so this id carries no model
            // object.
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                HealthTrackerBottomSheetKt.HealthTrackerBottomSheetContent((Function0) this.arg1, (PaddingValues) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // BottomSheetHeader takes the flags and the defaults mask first, then the composer,
            // the Modifier, and the Strings from arg1 and arg3. Swapping the two Strings at
            // construction swaps them in this call.
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                BottomSheetDecorationKt.BottomSheetHeader(changed, this.arg5, composer, (Modifier) this.arg2, (String) this.arg1, (String) this.arg3);
                return Unit.INSTANCE;
            }
            // This is the id the Modifier, CaptchaState and Function1 constructor fixes. Captcha
            // takes the Modifier first, before the state in arg1 and the Function1 in arg3.
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                CaptchaKt.Captcha((Modifier) this.arg2, (CaptchaState) this.arg1, (Function1) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // The TextStyle in arg3 follows the Modifier, so here the target's order is simply
            // arg1, arg2, arg3.
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                CornerPlateKt.CornerPlate((String) this.arg1, (Modifier) this.arg2, (TextStyle) this.arg3, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Both lists are forwarded as is, arg1 first and then arg3. No emptiness check is made
            // here.
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                MetroOrDistrictKt.MetroOrDistrict((List) this.arg1, (List) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                CertificateSectionKt.CertificateSection((CertificateState) this.arg1, (ComposableLambdaImpl) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
            // Reached for classId 29 and for every value outside 0 to 28. NpCoin takes a String
            // from arg1 and NpCoinColors from arg3, so an unmatched id holding non-null arguments
            // of other types fails the cast here.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                NpCoinKt.NpCoin((String) this.arg1, (NpCoinColors) this.arg3, (Modifier) this.arg2, composer, changed, this.arg5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor: each slot is an Object kept exactly where it is passed, so it
     * serves any branch, including case 10 with its Function0 in arg2. The caller must order arg1
     * to arg3 to match what the chosen classId casts them to.
     */
    public NavigatorComposableLambda(Object arg1, Object arg2, Object arg3, int changed, int defaults, int classId) {
        this.classId = classId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = changed;
        this.arg5 = defaults;
    }

    /**
     * Always builds the Captcha branch, since classId is fixed at 25. Its typed parameters line up
     * with that branch's casts of arg2, arg1 and arg3, so they cannot mismatch at recomposition.
     */
    public NavigatorComposableLambda(Modifier modifier, CaptchaState captchaState, Function1 arg3, int changed, int defaults) {
        this.classId = 25;
        this.arg2 = modifier;
        this.arg1 = captchaState;
        this.arg3 = arg3;
        this.arg4 = changed;
        this.arg5 = defaults;
    }
}
