/*
 * Builds a sample category of six questions from FakePatientsDataProvider and renders it through
 * MedCardCategoryStateImpl. Control runs from the model to the state object, then through two
 * composer-held callbacks into renderMedCardCategory, with p1 passed along. Nothing before the
 * callbacks is remembered, so every run of the first branch rebuilds the handle, the model and the
 * state.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import io.sentry.compose.SentryModifier
import outline.ComposerGroups
import ru.evlarex.dorretro.presentation.patients.FakePatientsDataProvider
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryStateImpl

internal class ComposableSingletonsMedCardCategoryKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The content is built unless the low two bits of p2 equal 2 and p1.j() returns true. In that
    // case only app.rateapp.F() runs.
    if ((p2 and 0x3) != 2 || !p1.j()) {
      val medCardCategoryStateImplHandle = SavedStateHandle()

      // Three height questions with arguments 2, 3 and 4 put repeated question types in one
      // category.
      val medCardQuestionUiModel =
          listOf(
              FakePatientsDataProvider.createCardiologyQuestion(0),
              FakePatientsDataProvider.createHeightQuestion(2),
              FakePatientsDataProvider.createPermanentMedicationQuestion(),
              FakePatientsDataProvider.createHeightQuestion(3),
              FakePatientsDataProvider.createHeightQuestion(4),
              FakePatientsDataProvider.createAudioScreeningQuestion(5),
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
                  medCardQuestionUiModel,
          )

      val medCardCategoryStateImpl =
          MedCardCategoryStateImpl(
              detailState =
                  medCardCategoryStateImplHandle,
              category =
                  medCardCategoryUiModel,
          )

      // Both callbacks are cached in the composer so recompositions reuse the same instances
      app.rateapp.N(1849434622)
      var questionAction = p1.y()
      val empty = Composer.Companion.a
      // Identity check against Composer.Companion.a. Only on a match is a new callback made and
      // passed to p1.q; otherwise the stored one is reused.
      if (questionAction === empty) {
        questionAction = QuestionActionCallback(1)
        p1.q(questionAction)
      }
      // The cast is unchecked, so a slot holding another type fails with ClassCastException.
      val function1 = questionAction as Function1<MedCardQuestionUiModel, Unit>

      // The second read uses the same key, 1849434622, that went to app.rateapp.N.
      var categoryTitle = ComposerGroups.rememberedValueInGroup(p1, 1849434622)
      if (categoryTitle === empty) {
        categoryTitle = CategoryTitleCallback(0)
        p1.q(categoryTitle)
      }
      val function3 = categoryTitle as Function3<MedCardCategoryUiModel, Int, Int, Unit>
      app.rateapp.H()

      medCardCategoryStateImpl.renderMedCardCategory(
          onQuestionItemActionClick = function1,
          modifier =
              SentryModifier.a("<anonymous>"),
          onCategoryTitleClick =
              function3,
          composer = p1,
          changed = 432,
      )
    } else {
      app.rateapp.F()
    }
  }
}
