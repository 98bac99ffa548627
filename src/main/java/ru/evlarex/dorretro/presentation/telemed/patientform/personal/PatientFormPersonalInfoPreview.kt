/*
 * Builds a composable that fills a personal-info form state with fixed sample data and renders it.
 * The state is constructed first. Then loadCategories gives it categories and diseases, the first
 * category is expanded, and only then is the content drawn, so the content receives the populated
 * state.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import ru.evlarex.dorretro.presentation.patients.FakePatientsDataProvider
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardDiseaseUiModel
import ru.evlarex.dorretro.presentation.telemed.patientform.FakePatientFormDataProviderGetPatientFormPersonalInfoListenerClosure
import ru.dorretro.core.ui.model.UiText

private class ComposableSingletonsPatientFormPersonalInfoScreenKtLambda1447469436x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Nothing here remembers the state, so each invocation builds a new one, and its fresh
    // SavedStateHandle starts empty.
    val state = PatientFormPersonalInfoStateImpl(
      FakePatientFormDataProviderGetPatientFormPersonalInfoListenerClosure(),
      SavedStateHandle(),
      PatientFormSaveButtonType.CHAT,
      UiText.Text("Добавление пациента"),
      PatientFormHeaderDataUiModel(
        step = UiText.Text("Шаг 2 из 2"),
        title = UiText.Text("Данные о здоровье"),
        subtitle = UiText.Text("Мы сохраним информацию в карточке пациента, чтобы она была видна врачам во время консультаций"),
      ),
    )
    // Passes three categories. Two take questions from the fake provider, share a title and both
    // begin with question 0. The third is marked HEREDITARY_DISEASES and has no questions. The two
    // empty lists pass nothing for the middle parameters, and the last list supplies three
    // diseases.
    state.loadCategories(
      listOf(
        MedCardCategoryUiModel(
          0,
          "Состояние при рождении",
          "https://picsum.photos/200/200",
          null,
          listOf(
            FakePatientsDataProvider.createQuestion(0),
            FakePatientsDataProvider.createDefaultQuestion(),
            FakePatientsDataProvider.createAlternativeQuestion(2),
            FakePatientsDataProvider.createExtraQuestion(3),
          ),
        ),
        MedCardCategoryUiModel(
          1,
          "Состояние при рождении",
          "https://picsum.photos/200/200",
          null,
          listOf(
            FakePatientsDataProvider.createQuestion(0),
            FakePatientsDataProvider.createQuestion(1),
          ),
        ),
        MedCardCategoryUiModel(
          2,
          "Наследственные заболевания",
          "https://picsum.photos/200/200",
          CategorySpecialTypeUiModel.HEREDITARY_DISEASES,
          emptyList(),
        ),
      ),
      emptyList(),
      emptyList(),
      listOf(
        MedCardDiseaseUiModel(0, "Высокое давление"),
        MedCardDiseaseUiModel(1, "Инфаркт до 65 лет"),
        MedCardDiseaseUiModel(2, "Меланома кожи"),
      ),
    )
    // Preview shows the first category expanded
    state.categoryStates.firstOrNull()?.toggleExpanded()
    // Receives the state after loading and expansion, so those calls must stay above this line.
    PatientFormPersonalInfoContent(state)
  }
}
