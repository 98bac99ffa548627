/*
 * Assembles a sample patient detail state with three categories and renders it with
 * PatientDetailContent at zero padding. The state gets a fake actions listener and a fresh
 * SavedStateHandle. setCategories then fills it, and the first category is toggled before
 * rendering. Every run of the first branch rebuilds all of this, since nothing here is remembered.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.patients.FakePatientsDataProvider
import ru.evlarex.dorretro.presentation.patients.FakePatientsDataProviderGetPatientDetailsListenerClosure
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

internal class ComposableSingletonsPatientDetailScreenKtLambda7114405x1 : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Same condition as the category samples: the content is built unless the low two bits of p2
    // are 2 and p1.j() is true.
    if ((p2 and 0x3) != 2 || !p1.j()) {
      val patientDetailStateImpl =
          PatientDetailStateImpl(
              actionsListener =
                  FakePatientsDataProviderGetPatientDetailsListenerClosure(),
              detailState =
                  SavedStateHandle(),
          )

      val list =
          listOf(
              FakePatientsDataProvider.createCardiologyQuestion(0),
              FakePatientsDataProvider.createPermanentMedicationQuestion(),
              FakePatientsDataProvider.createHeightQuestion(2),
              FakePatientsDataProvider.createAudioScreeningQuestion(3),
          )

      val medCardCategoryUiModel =
          MedCardCategoryUiModel(
              id= 0,
              title =
                  "Состояние при рождении",
              imageUrl =
                  "https://picsum.photos/200/200",
              specialType =
                  null,
              items =
                  list,
          )

      // Two cardiology questions with arguments 0 and 1. The first one also appears in the first
      // category's list.
      val list2 =
          listOf(
              FakePatientsDataProvider.createCardiologyQuestion(0),
              FakePatientsDataProvider.createCardiologyQuestion(1),
          )

      // Ids 0, 1 and 2 differ across the three categories, while the first two share a title.
      val medCardCategoryUiModel2 =
          MedCardCategoryUiModel(
              id= 1,
              title =
                  "Состояние при рождении",
              imageUrl =
                  "https://picsum.photos/200/200",
              specialType =
                  null,
              items =
                  list2,
          )

      // List<Nothing> is a subtype of every List<T>, so this one value serves as items and as both
      // empty filter arguments.
      val emptyList = kotlin.collections.emptyList<Nothing>()

      // This is the only category given a special type, and it has no question items.
      val medCardCategoryUiModel3 =
          MedCardCategoryUiModel(
              id= 2,
              title =
                  "Наследственные заболевания",
              imageUrl =
                  "https://picsum.photos/200/200",
              specialType =
                  CategorySpecialTypeUiModel.HEREDITARY_DISEASES,
              items =
                  emptyList,
          )

      // filterCostType is the one filter given data, the disease list; the other two filters are
      // empty.
      patientDetailStateImpl.setCategories(
          models =
              listOf(medCardCategoryUiModel,
                  medCardCategoryUiModel2,
                  medCardCategoryUiModel3),
          filterCostGoal =
              emptyList,
          filterCostLevel =
              emptyList,
          filterCostType =
              FakePatientsDataProvider.getDiseases(),
      )

      // Runs after setCategories. If categories is empty, firstOrNull gives null and nothing is
      // toggled.
      patientDetailStateImpl.categories.firstOrNull()?.toggleExpanded()
      PatientDetailContent(
          state =
              patientDetailStateImpl,
          padding =
              PaddingValuesImpl(0.dp,
                  0.dp,
                  0.dp,
                  0.dp),
          modifier =
              SentryModifier.a("<anonymous>"),
          composer = p1,
          changed = 48,
          4,
      )
    } else {
      app.rateapp.F()
    }
  }
}
