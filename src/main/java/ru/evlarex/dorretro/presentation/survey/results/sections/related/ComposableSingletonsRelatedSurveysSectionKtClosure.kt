/*
 * Renders RelatedSurveysSection with sample content: a title from FakeSurveyResultsDataProvider, a
 * listener that ignores clicks, and three survey cards. The listener and cards go into
 * RelatedSurveysStateImpl, which is passed to the section together with the title.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.Composer

import ru.evlarex.dorretro.presentation.survey.FakeSurveyResultsDataProvider
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

internal class ComposableSingletonsRelatedSurveysSectionKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip recomposition when nothing has changed
    if ((changed and 3) == 2 && composer.skipping) {
      // Skipping happens only when the low two bits of changed equal 2 and the composer also
      // allows it; otherwise the section is built again below.
      composer.skipToGroupEnd()
    } else {
      val title = FakeSurveyResultsDataProvider.relatedSurveysBlock.title

      val listener =
        object : RelatedSurveysListener {
          // Both callbacks do nothing, so clicks in this sample have no effect.
          override fun onSurveyClick(survey: SurveyCardUiModel) = Unit

          override fun onShowAllClick() = Unit
        }

      val surveys = buildList {
        // repeat passes 0, 1 and 2 as it, so the cards differ only by id; duration, professionals
        // and tags stay empty.
        repeat(3) {
          add(
            SurveyCardUiModel(
              id = it,
              title = "Госпитальная шкала тревоги и депрессии (HADS)",
              subtitle = "Госпитальная шкала тревоги и депрессии",
              description = "Ответьте на 14 утверждений опросника исходя из самочувствия на прошлой неделе. Не раздумывайте долго, первая реакция — наиболее верная.",
              author = "Zigmon A.S., Snaith R.P.",
              year = "Scand., 1983",
              duration = "",
              professionals = "",
              tags = emptyList(),
            ),
          )
        }
      }

      RelatedSurveysSection(
        title,
        RelatedSurveysStateImpl(
          listener = listener,
          initialSurveys = surveys,
        ),
      )
    }
  }
}
