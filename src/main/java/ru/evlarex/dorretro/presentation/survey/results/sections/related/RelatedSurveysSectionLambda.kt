package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R

internal class `RelatedSurveysSectionLambda` : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // Skip recomposition when nothing has changed
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Text(
        text = stringResource(R.string.related_surveys_all_surveys),
      )
    }
  }

  companion object {
    /**
     * One shared instance, so the lambda is not reallocated on every recomposition.
     */
    @JvmField
    val instance = `RelatedSurveysSectionLambda`()
  }
}
