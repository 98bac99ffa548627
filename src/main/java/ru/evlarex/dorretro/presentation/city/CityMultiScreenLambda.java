/*
 * Packs one of twelve composable calls into a single Kotlin two-argument function that takes a
 * Composer and an Integer. Each constructor stores a model, a boolean, a second object, a modifier
 * and a classId. invoke casts the stored objects to the types the chosen composable expects and
 * calls it with the given Composer. The fields are final, so one instance always renders the same
 * call. Callers must pair classId with matching argument types, because a mismatch only surfaces
 * as a ClassCastException when invoke runs.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.appointments.model.DoctorFromRtaId;
import ru.evlarex.domain.search.model.SortOptions;
import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.referral.model.ReferralStatusUiModel;
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterScreenKt;
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoScreenKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormSaveButtonType;
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSectionKt;
import ru.dorretro.core.ui.compose.component.ProminentDisclosureDialogKt;
import ru.dorretro.core.ui.model.CountryUiModel;
import ru.dorretro.core.ui.model.CurrencyUiModel;
import ru.dorretro.feature.appointment.clinic.choosedoctor.component.DoctorsRowKt;
import ru.dorretro.feature.diaries.select.DiaryUiModel;
import ru.dorretro.feature.diaries.select.SelectDiariesScreenKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;

public final class CityMultiScreenLambda implements Function2 {
   // Selects which composable invoke() calls
   public final int classId;
   /**
    * Passed unchanged to every branch. For classId 6, 8 and 10 it is cast to Modifier.Companion,
    * so those instances must hold the Modifier companion object itself.
    */
   public final Modifier modifier;
   /**
    * Usually a Function0 callback. classId 5 expects a PatientsProfileDiariesListener here, and
    * classId 0 a ChangeCityCountryStateImpl.
    */
   public final Object second;
   public final boolean flag;
   /**
    * Model for the chosen composable, except for classId 9, where it is a second Function0.
    */
   public final Object first;

   /**
    * Fixes classId to 0, so invoke renders showCountrySearchItem with exactly these typed
    * arguments.
    */
   public CityMultiScreenLambda(CountryUiModel countryUiModel, ChangeCityCountryStateImpl changeCityCountryStateImpl, Modifier modifier, boolean flag, int i) {
      this.classId = 0;
      this.first = countryUiModel;
      this.second = changeCityCountryStateImpl;
      this.modifier = modifier;
      this.flag = flag;
   }

   /**
    * General form: classId picks the branch, and first and second stay untyped until invoke casts
    * them.
    */
   public CityMultiScreenLambda(boolean flag, Object first, Object second, Modifier modifier, int i, int classId) {
      this.classId = classId;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.modifier = modifier;
   }

   /**
    * Typed variant that requires second to be a Function0, matching the branches whose composable
    * takes a click callback in that slot.
    */
   public CityMultiScreenLambda(Object first, boolean flag, Function0 second, Modifier modifier, int i, int classId) {
      this.classId = classId;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.modifier = modifier;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      // Only a Composer is accepted as the first argument. The Integer is cast and null-checked,
      // but its value is dropped.
      Composer composer = (Composer) obj;
      ((Integer) obj2).getClass();
      // Argument order differs by branch. Cases 5, 9 and the default pass flag before first, and
      // case 0 passes it last, after the modifier.
      switch (this.classId) {
         case 0:
            ChangeCityCountryScreenKt.showCountrySearchItem((CountryUiModel) this.first, (ChangeCityCountryStateImpl) this.second, this.modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 1:
            // Cases 1, 2 and 9 build their changed flags from 3073 rather than from 1.
            ReferralProgramScreenKt.ReceivedPointsSection((ReferralStatusUiModel) this.first, this.flag, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
        case 2:
            SortFilterScreenKt.SortOptionItem((SortOptions) this.first, this.flag, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
        case 3:
            SelectCurrencyBottomSheetKt.renderCurrencyItem((CurrencyUiModel) this.first, this.flag, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 4:
            PatientFormPersonalInfoScreenKt.SaveButton((PatientFormSaveButtonType) this.first, this.flag, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 5:
            PatientsProfileDiariesSectionKt.MedDiariesCard(this.flag, (PatientProfileDiaryUiModel) this.first, (PatientsProfileDiariesListener) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 6:
            ProminentDisclosureDialogKt.DisclosureContent((String) this.first, this.flag, (Function0) this.second, (Modifier.Companion) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 7:
            DoctorsRowKt.DoctorItem((DoctorFromRtaId) this.first, this.flag, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 8:
            SelectDiariesScreenKt.DiaryItem((DiaryUiModel) this.first, this.flag, (Function0) this.second, (Modifier.Companion) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        case 9:
            // Both callbacks come from the fields here: first and second are each cast to
            // Function0.
            RelatedSymptomsScreenKt.SymptomsActionRow(this.flag, (Function0) this.first, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
        case 10:
            RelatedSymptomsScreenKt.RelatedSymptomChip((RelatedSymptom) this.first, this.flag, (Function0) this.second, (Modifier.Companion) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        default:
            // Every classId outside 0 to 10, including negative values, falls through to this
            // button, so an unknown id renders it rather than failing.
            SymptomatorSearchScreenKt.AddSelectedSymptomsButton(this.flag, (SymptomatorType) this.first, (Function0) this.second, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
    }
  }
}
