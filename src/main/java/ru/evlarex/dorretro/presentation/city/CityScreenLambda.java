/*
 * Wraps one of twelve composable calls, picked by classId, as a Kotlin two-argument function
 * taking a Composer and an Integer. Constructors capture up to three objects, a boolean and an
 * int. Four of them pin classId to 0, 2, 6 or 9 with typed parameters, while two general ones
 * accept any classId. invoke casts the stored objects to the chosen callee's parameter types, so a
 * classId that does not match the stored values fails with ClassCastException at render time.
 * Depending on the branch, the int is either a positional argument or extra bits for the changed
 * flags.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.value.Value;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.CityResult;
import ru.evlarex.dorretro.presentation.main.home.views.SymptomatorBannerKt;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardScreenKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsKt;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseAuthorUiModel;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseClinicUiModel;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseDoctorUiModel;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel;
import ru.dorretro.core.ui.compose.component.DiariesRecommendationsBannerKt;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState;
import ru.dorretro.core.ui.decompose.ChildSlotModalBottomSheetKt;
import ru.dorretro.core.ui.model.UiImage;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKt;
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenKt;
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel;

public final class CityScreenLambda implements Function2 {
   // Selects which composable invoke() calls
   public final int classId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   /**
    * Positional argument for cases 0, 2 and 9. Every other branch ORs it with 1 to form the
    * changed flags.
    */
   public final int number;

   /**
    * General constructor with untyped slots. classIds 1, 3 to 5, 7, 8, and 10 and above are
    * reachable only through this one or the next, since the typed constructors set 0, 2, 6 or 9.
    */
   public CityScreenLambda(Object first, Object second, boolean flag, Object third, int number, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.number = number;
   }

   /**
    * Same slots as above, but second must be a Kotlin Function. Cases 1, 3 to 5, 7, 8 and the
    * default each cast it to a specific arity.
    */
   public CityScreenLambda(Object first, boolean flag, Function second, Object third, int number, int classId) {
      this.classId = classId;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.number = number;
   }

   /**
    * Pins classId 2. number becomes the third argument of MedCardTabs rather than a changed-flags
    * value, and the changed parameter is not kept.
    */
   public CityScreenLambda(List first, boolean flag, int number, Function1 second, Modifier third, int changed) {
      this.classId = 2;
      this.first = first;
      this.flag = flag;
      this.number = number;
      this.second = second;
      this.third = third;
   }

   /**
    * Pins classId 0. number is forwarded as the last argument of showCitySearchItem, while changed
    * is not kept.
    */
   public CityScreenLambda(CityResult first, ChangeCityCountryStateImpl second, Modifier third, boolean flag, int changed, int number) {
      this.classId = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.number = number;
   }

   /**
    * Pins classId 6. Here number feeds the changed flags; for example, number 4 gives 4 | 1 = 5.
    */
   public CityScreenLambda(ResponseUiModel first, Function0 second, Modifier third, boolean flag, int number) {
      this.classId = 6;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.number = number;
   }

   /**
    * Pins classId 9. number is passed positionally, and the changed flags come from the constant
    * 24577 instead.
    */
   public CityScreenLambda(TooltipState first, int number, boolean flag, Function0 second, ComposableLambdaImpl third, int changed) {
      this.classId = 9;
      this.first = first;
      this.number = number;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
         case 0:
            // Each branch casts the Integer only to check its type and non-null. Cases 10 and the
            // default call intValue to the same effect, and no branch uses the value.
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            ChangeCityCountryScreenKt.showCitySearchItem((CityResult) this.first, (ChangeCityCountryStateImpl) this.second, (Modifier) this.third, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.number);
            return unit;
        case 1:
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            // OR with 1 always sets the lowest bit: number 0 gives 1, 6 gives 7, and an odd number
            // such as 7 stays 7.
            SymptomatorBannerKt.SymptomatorBanner((StaticBanner) this.first, (Function0) this.second, this.flag, (Modifier) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 2:
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Flags here are fixed at 1, and number goes in as the third argument of MedCardTabs.
            MedCardScreenKt.MedCardTabs((List) this.first, this.flag, this.number, (Function1) this.second, (Modifier) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
        case 3:
            Composer composer4 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Cases 3 to 5 differ only in callee and callback arity. AuthorCard takes a Function2,
            // while ClinicCard and DoctorCard take a Function1.
            ResponseDetailsKt.AuthorCard((ResponseAuthorUiModel) this.first, (Function2) this.second, this.flag, (Modifier) this.third, composer4, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 4:
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).getClass();
            ResponseDetailsKt.ClinicCard((ResponseClinicUiModel) this.first, (Function1) this.second, this.flag, (Modifier) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 5:
            Composer composer6 = (Composer) obj;
            ((Integer) obj2).getClass();
            ResponseDetailsKt.DoctorCard((ResponseDoctorUiModel) this.first, (Function1) this.second, this.flag, (Modifier) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 6:
            Composer composer7 = (Composer) obj;
            ((Integer) obj2).getClass();
            ResponseDetailsKt.StatusTitle((ResponseUiModel) this.first, (Function0) this.second, (Modifier) this.third, this.flag, composer7, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 7:
            Composer composer8 = (Composer) obj;
            ((Integer) obj2).getClass();
            DiariesRecommendationsBannerKt.DiariesRecommendationBanner((StaticBanner) this.first, this.flag, (Function1) this.second, (Modifier) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 8:
            Composer composer9 = (Composer) obj;
            ((Integer) obj2).getClass();
            // third must be a ComposableLambdaImpl here and in case 9. It is a Modifier in cases 0
            // to 7 and a Function0 in case 10 and the default.
            ChildSlotModalBottomSheetKt.showSlotModalBottomSheet((Value) this.first, this.flag, (Function1) this.second, (ComposableLambdaImpl) this.third, composer9, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        case 9:
            Composer composer10 = (Composer) obj;
            ((Integer) obj2).getClass();
            DiaryTabsScreenKt.NotificationIconWithTooltip((TooltipState) this.first, this.number, this.flag, (Function0) this.second, (ComposableLambdaImpl) this.third, composer10, RecomposeScopeImplKt.updateChangedFlags(24577));
            return unit;
        case 10:
            Composer composer11 = (Composer) obj;
            ((Integer) obj2).intValue();
            // first holds a BoxScope here rather than a model, and third carries the callback.
            InAppCustomFullScreenKt.InAppCustomBackground((BoxScope) this.first, (UiImage) this.second, this.flag, (Function0) this.third, composer11, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
        default:
            // Any classId other than 0 to 10 ends here, so an unmatched id renders the onboarding
            // scaffold instead of failing.
            Composer composer12 = (Composer) obj;
            ((Integer) obj2).intValue();
            FormOnboardingHealthTrackerScreenKt.FormOnboardingNotificationsScaffold((OnboardingPageUiModel) this.first, this.flag, (Function0) this.second, (Function0) this.third, composer12, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
            return unit;
    }
  }
}
