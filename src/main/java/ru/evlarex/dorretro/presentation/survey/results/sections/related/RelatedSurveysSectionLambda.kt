/*
 * Supplies a composable RowScope block that shows one Text with the related_surveys_all_surveys
 * string, kept in a companion field so every use gets the same lambda instance.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R

internal class `RelatedSurveysSectionLambda` {

  companion object {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
      // Recomposition skipping is left to the Compose compiler.
      Text(
        text = stringResource(R.string.related_surveys_all_surveys),
      )
    }
  }
}
