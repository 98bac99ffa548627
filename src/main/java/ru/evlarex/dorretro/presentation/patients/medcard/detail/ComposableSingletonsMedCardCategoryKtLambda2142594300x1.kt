/*
 * Renders a sample diseases category through MedCardDiseasesCategoryStateImpl, using the same
 * composer-held callback pattern as the question category sample. The category model carries no
 * questions. Instead, the state receives the disease list from
 * FakePatientsDataProvider.getDiseases() as its third, positional constructor argument, with
 * horizontal set to false.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import io.sentry.compose.SentryModifier
import outline.ComposerGroups
import ru.evlarex.dorretro.presentation.patients.FakePatientsDataProvider
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl

internal class ComposableSingletonsMedCardCategoryKtLambda2142594300x1 : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    if ((p2 and 0x3) != 2 || !p1.j()) {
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
                  kotlin.collections.emptyList(),
          )

      // The SavedStateHandle is created inline and is not remembered, so each run of this branch
      // starts with an empty handle.
      val medCardDiseasesCategoryStateImpl =
          MedCardDiseasesCategoryStateImpl(
              detailState =
                  SavedStateHandle(),
              category =
                  medCardCategoryUiModel,
              FakePatientsDataProvider.getDiseases(),
              horizontal =
                  false,
          )

      // Both callbacks are cached in the composer so recompositions reuse the same instances
      app.rateapp.N(1849434622)
      var questionAction = p1.y()
      val empty = Composer.Companion.a
      // The arguments here are 2 and 1, not the 1 and 0 used by the question category sample.
      if (questionAction === empty) {
        questionAction = QuestionActionCallback(2)
        p1.q(questionAction)
      }
      // The cast assumes the slot holds the Function1 created above on first composition.
      val function1 = questionAction as Function1<MedCardQuestionUiModel, Unit>

      var categoryTitle = ComposerGroups.rememberedValueInGroup(p1, 1849434622)
      if (categoryTitle === empty) {
        categoryTitle = CategoryTitleCallback(1)
        p1.q(categoryTitle)
      }
      val function3 = categoryTitle as Function3<MedCardCategoryUiModel, Int, Int, Unit>
      app.rateapp.H()

      // Runs last, once both callbacks exist. p1 is passed so the category composes into this
      // composition.
      medCardDiseasesCategoryStateImpl.renderMedCardCategory(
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
