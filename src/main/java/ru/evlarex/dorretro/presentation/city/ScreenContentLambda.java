/*
 * One Function2 class serves as many recomposition callbacks. Each instance keeps a case number in
 * $arg plus up to five captured values. invoke casts the composer argument and those values back
 * to the types one composable wants, then calls that composable again. The constructors only
 * decide which slot each argument lands in, while the switch in invoke decides which slot feeds
 * which parameter. An instance therefore works only when it was built with the slot layout its
 * case reads, and every case returns Unit.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import java.util.AbstractList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.domain.analytics.AnalyticsLogger;
import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardStateImpl;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventState;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventUiModel;
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreenKt;
import ru.evlarex.dorretro.presentation.referral.InviteFriendScreenKt;
import ru.evlarex.dorretro.presentation.referral.InviteFriendViewModel;
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendInfoUiModel;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterData;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterScreenKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetKt;
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyViewModel;
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ConversationRatingVariantUiModel;
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsSectionKt;
import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.evlarex.dorretro.presentation.test.MyHealthStateImpl;
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardKt;
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardType;
import ru.dorretro.core.ui.compose.component.card.SubscriptionSmallCardAppearance;
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsSectionKt;
import ru.dorretro.core.ui.compose.utils.ExitUntilCollapsedScrollBehavior;
import ru.dorretro.core.ui.model.CityCountrySwitchType;
import ru.dorretro.core.ui.model.CountryUiModel;
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;
import ru.dorretro.core.ui.model.UiText;
import ru.dorretro.core.ui.model.UserSubscriptionUiModel;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormContract;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenKt;
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationScreenKt;
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationViewModel;
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryScreenKt;
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsScreenKt;
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsState;
import ru.dorretro.feature.subscription.extended.banner.NewExtendedSubscriptionBannerKt;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodScreenKt;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodStateImpl;
import ru.dorretro.feature.subscription.suspend.SuspendActionFunction;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionUiListener;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;

public final class ScreenContentLambda implements Function2 {
   /**
    * Case selector read by invoke: 0 through 24 each pick a named case, and any other value falls
    * to the default SearchTextField call.
    */
   public final int $arg;
   /**
    * The five slots hold captured values as plain Object; their real types are set only by the
    * case that reads them, for example first is a CountryUiModel in case 0 but a List in case 11.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Stores the Function0 in fourth and the fourth argument in third. This fits cases such as 0,
    * which read fourth as a Function0 and third as the value passed after it.
    */
   public ScreenContentLambda(Object arg1, Object arg2, Function0 function, Object arg4, Object arg5, int changed, int arg) {
      this.$arg = arg;
      this.first = arg1;
      this.second = arg2;
      this.fourth = function;
      this.third = arg4;
      this.fifth = arg5;
   }

   /**
    * Puts the Function0 in fourth and the other function in second. Case 3 uses this layout:
    * DiariesScreen gets first, fourth, second, third, fifth, which is the contract, Function0,
    * Function1, Function0 and PaddingValues in the order passed here.
    */
   public ScreenContentLambda(Object arg1, Function0 function, Function otherFunction, Object arg4, Object arg5, int changed, int arg) {
      this.$arg = arg;
      this.first = arg1;
      this.fourth = function;
      this.second = otherFunction;
      this.third = arg4;
      this.fifth = arg5;
   }

   /**
    * Stores every argument in the slot of the same position, for cases such as 20 to 23 whose
    * calls read first through fifth in order.
    */
   public ScreenContentLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changed, int arg) {
      this.$arg = arg;
      this.first = arg1;
      this.second = arg2;
      this.third = arg3;
      this.fourth = arg4;
      this.fifth = arg5;
   }

   /**
    * Moves the leading Function0 to fourth, shifts the rest up by one and puts the ViewModel in
    * fifth. Case 6 reads fourth, first, second, third, fifth, which restores the order the caller
    * passed here; case 9 does the same with a Function1 in first.
    */
   public ScreenContentLambda(Function0 function, Function otherFunction, Object arg3, Object arg4, ViewModel viewModel, int changed, int arg) {
      this.$arg = arg;
      this.fourth = function;
      this.first = otherFunction;
      this.second = arg3;
      this.third = arg4;
      this.fifth = viewModel;
   }

   /**
    * Fixes $arg at 13, so every instance built this way renders ConsultationSubscriptionCard.
    * appearance goes to fifth and onClick to fourth, and case 13 reads them back in that parameter
    * order.
    */
   public ScreenContentLambda(SubscriptionCardType cardType, Modifier modifier, String text, SubscriptionSmallCardAppearance appearance, Function0 onClick, int changed) {
      this.$arg = 13;
      this.first = cardType;
      this.second = modifier;
      this.third = text;
      this.fifth = appearance;
      this.fourth = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // result starts as Unit and no case changes it, so invoke always returns Unit.
      Object result = Unit.INSTANCE;
      // Each case recomposes a different composable with the captured arguments
      switch (this.$arg) {
         // fifth is cast to Modifier.Companion, not any Modifier, so a chained modifier in that
         // slot fails the cast; cases 14 and 17 have the same rule.
         case 0: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            ChangeCityCountryScreenKt.showCityCountrySwitch((CountryUiModel) this.first, (CityCountrySwitchType) this.second, (UiText) this.third, (Function0) this.fourth, (Modifier.Companion) this.fifth, composer, flags);
            break;
         }
         // Passes 24577 instead of 1 to updateChangedFlags, as do cases 10, 11, 24 and the
         // default.
         case 1: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
            FavoriteFilterScreenKt.favoriteFilterSection((String) this.first, (List) this.second, (List) this.third, (Function1) this.fourth, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Two Function0 callbacks are read from fourth and then second, the slot order the second
         // constructor produces from (state, Function0, Function, ...).
         case 2: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            MedCardScreenKt.MedCardTopAppBar((MedCardStateImpl) this.first, (Function0) this.fourth, (Function0) this.second, (ExitUntilCollapsedScrollBehavior) this.third, (Modifier) this.fifth, composer, flags);
            break;
         }
         // second must hold a Function1 and third a Function0, the reverse of the types in second
         // and third that case 2 reads.
         case 3: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            DiariesScreenKt.DiariesScreen((MedCardPatientDiariesContract) this.first, (Function0) this.fourth, (Function1) this.second, (Function0) this.third, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // fourth must be a Function3, the only three-argument callback among the cases; third
         // carries a Function1.
         case 4: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PatientEventsScreenKt.receptionEventItem((PatientEventUiModel.Reception) this.first, (PatientEventState) this.second, (Function1) this.third, (Function3) this.fourth, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Shares the first, fourth, second, third, fifth reading order with cases 16 and 19; only
         // the type of first differs.
         case 5: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            InviteFriendScreenKt.InviteFriendContent((InviteFriendInfoUiModel) this.first, (Function0) this.fourth, (Function0) this.second, (Modifier) this.third, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // Four Function0 values and the view model: fourth is passed first, then first, second
         // and third, which matches the shift made by the fourth constructor.
         case 6: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            InviteFriendScreenKt.InviteFriendScreen((Function0) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.third, (InviteFriendViewModel) this.fifth, composer, flags);
            break;
         }
         // second is a Function1 and fourth a Function0, while third holds the Modifier and fifth
         // the padding.
         case 7: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            PriceFilterScreenKt.priceFilterContent((PriceFilterData) this.first, (Function1) this.second, (Function0) this.fourth, (Modifier) this.third, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // third must be a String, and it is passed between the two callbacks and the Modifier.
         case 8: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SearchSpecialitiesPromoBlockKt.SubscriptionDoctor((PromoblockSubscriptionDoctorUiModel) this.first, (Function0) this.fourth, (Function0) this.second, (String) this.third, (Modifier) this.fifth, composer, flags);
            break;
         }
         // fifth must be a SelectCurrencyViewModel and second a PaddingValues; first holds the
         // Function1 callback.
         case 9: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SelectCurrencyBottomSheetKt.selectCurrencyScreen((Function0) this.fourth, (Function1) this.first, (PaddingValues) this.second, (Modifier) this.third, (SelectCurrencyViewModel) this.fifth, composer, flags);
            break;
         }
         // first must be a CoroutineScope, and fifth must be the concrete PaddingValuesImpl class,
         // so another PaddingValues implementation in that slot fails the cast.
         case 10: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
            ExpressRatingVariantsScreenKt.VariantCheckbox((CoroutineScope) this.first, (ConversationRatingVariantUiModel) this.second, (Function0) this.fourth, (Modifier) this.third, (PaddingValuesImpl) this.fifth, composer, flags);
            break;
         }
         // first is a List, and second and third are both Function1 callbacks, followed by the
         // Function0 in fourth.
         case 11: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
            DraftsSectionKt.DraftsPager((List) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Passes 9 to updateChangedFlags; first is a LazyPagingItems, and third and fourth both
         // hold Function1 callbacks.
         case 12: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            MyHealthScreenKt.SurveyTagsRow((LazyPagingItems) this.first, (MyHealthStateImpl) this.second, (Function1) this.third, (Function1) this.fourth, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Only case that reads fifth before fourth, because the dedicated constructor stored
         // appearance and onClick there.
         case 13: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(102264247);
            SubscriptionCardKt.ConsultationSubscriptionCard((SubscriptionCardType) this.first, (Modifier) this.second, (String) this.third, (SubscriptionSmallCardAppearance) this.fifth, (Function0) this.fourth, composer, flags);
            break;
         }
         // first is cast to AbstractList rather than List, so a List that does not extend
         // AbstractList fails; second and third hold the analytics logger and the StartFlow.
         case 14: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SubscriptionStatisticsSectionKt.PatientsSection((AbstractList) this.first, (AnalyticsLogger) this.second, (StartFlow) this.third, (Function0) this.fourth, (Modifier.Companion) this.fifth, composer, flags);
            break;
         }
         // Three Function1 callbacks sit in second, third and fourth, with PaddingValues in fifth.
         case 15: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            DiaryFormScreenKt.DiaryFormTabScreen((DiaryFormContract) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         case 16: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationContent((UserSubscriptionUiModel) this.first, (Function0) this.fourth, (Function0) this.second, (Modifier) this.third, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // first must be the DeleteAccountConfirmationViewModel, unlike cases 6 and 9 where the
         // view model sits in fifth; three Function0 callbacks follow from fourth, second and
         // third.
         case 17: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationScreen((DeleteAccountConfirmationViewModel) this.first, (Function0) this.fourth, (Function0) this.second, (Function0) this.third, (Modifier.Companion) this.fifth, composer, flags);
            break;
         }
         // third is PaddingValues and fifth is the Modifier, the reverse of cases 5, 16 and 19.
         case 18: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            BackOfferDiaryScreenKt.BackOfferContent((List) this.first, (Function0) this.fourth, (Function0) this.second, (PaddingValues) this.third, (Modifier) this.fifth, composer, flags);
            break;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            BackOfferStatisticsScreenKt.BackOfferStatisticsContent((BackOfferStatisticsState) this.first, (Function0) this.fourth, (Function0) this.second, (Modifier) this.third, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // Takes no callback: three Strings come from first to third and a List from fourth.
         case 20: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            NewExtendedSubscriptionBannerKt.ExtendedSubscriptionInfo((String) this.first, (String) this.second, (String) this.third, (List) this.fourth, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Reads every slot in order: LazyListState, PaddingValues and the state, then a Function0
         // in fourth and a Function1 in fifth.
         case 21: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            UpdatePaymentMethodScreenKt.UpdatePaymentMethodContent((LazyListState) this.first, (PaddingValues) this.second, (UpdatePaymentMethodStateImpl) this.third, (Function0) this.fourth, (Function1) this.fifth, composer, flags);
            break;
         }
         // fourth holds a Modifier rather than a function, so this case needs the constructor that
         // stores every argument in place.
         case 22: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SuspendSubscriptionScreenKt.SuspendReasonsContent((SuspendActionFunction) this.first, (List) this.second, (SuspendSubscriptionUiListener) this.third, (Modifier) this.fourth, (PaddingValues) this.fifth, composer, flags);
            break;
         }
         // Passes 385 to updateChangedFlags; fourth and fifth carry the tile's RoundedCornerShape
         // and BorderStroke.
         case 23: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(385);
            SymptomatorQuestionsScreenKt.PhotoTile((String) this.first, (Function1) this.second, (Modifier) this.third, (RoundedCornerShape) this.fourth, (BorderStroke) this.fifth, composer, flags);
            break;
         }
         // Same first, fourth, second, third reading order as case 3, with a QuestionsAnswerState
         // in first and a Modifier in fifth.
         case 24: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
            SymptomatorQuestionsScreenKt.QuestionsAnswerBlock((QuestionsAnswerState) this.first, (Function0) this.fourth, (Function1) this.second, (Function0) this.third, (Modifier) this.fifth, composer, flags);
            break;
         }
         // Reached for 25 and for any value outside 0 to 24. fourth is read before third, so the
         // Function0 is passed before the SymptomatorType.
         default: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
            SymptomatorSearchScreenKt.SearchTextField((String) this.first, (Function1) this.second, (Function0) this.fourth, (SymptomatorType) this.third, (Modifier) this.fifth, composer, flags);
         }
      }

      return result;
   }
}
