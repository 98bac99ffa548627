/*
 * Fills a flow row with a doctor's degree and years of experience as caption texts, joined by a
 * small round dot only when both are present. The flow-row scope comes in as the invoke parameter
 * and is used only to align the dot vertically within its line.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

@OptIn(ExperimentalLayoutApi::class)
internal class DraftDoctorCardDoctorInfoClosure1x2(
  val experienceYears: Int?,
  val degree: String,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    // A blank degree, whether empty or only spaces, is skipped entirely and also suppresses the
    // dot.
    if (degree.isNotBlank()) {
      Text(
          text = degree,
          style = NpTheme.typography.caption,
          color = NpTheme.colors.textSecondary,
          modifier = Modifier.testTag(tag = "Degree"),
      )
    }
    // Dot separator between the degree and the experience
    if (degree.isNotBlank() && experienceYears != null) {
      // with(scope) brings the FlowRowScope align modifier into reach, centering the 4 dp circle
      // on its line.
      Box(
          modifier =
              with(scope) { Modifier.align(Alignment.CenterVertically) }
                  .size(4.dp)
                  .background(
                      color = NpTheme.colors.separator,
                      shape = CircleShape,
                  ),
      )
    }
    if (experienceYears != null) {
      // experienceYears serves as both the plural quantity and the format argument, so 5 selects
      // the resource's form for 5 and inserts 5 into it; 0 still shows text, and only null hides
      // it.
      Text(
          text =
              pluralStringResource(
                  R.plurals.telemed_text_experience,
                  experienceYears,
                  experienceYears,
              ),
          style = NpTheme.typography.caption,
          color = NpTheme.colors.textSecondary,
          modifier = Modifier.testTag(tag = "Experience"),
      )
    }
  }
}
