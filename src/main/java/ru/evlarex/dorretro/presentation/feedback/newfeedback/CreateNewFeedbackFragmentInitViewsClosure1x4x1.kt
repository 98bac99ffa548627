/*
 * Composable content that collects the view model's state inside NpTheme and shows a
 * FeedbackInformer when a response is present. The informer has a title with the formatted publish
 * date, a fixed description and a compact outlined button. The button hands the current state
 * value to the fragment's openResponse. When the state is null, nothing is drawn inside the theme.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.theme.NpTheme

internal class CreateNewFeedbackFragmentInitViewsClosure1x4x1(
  val fragment: CreateNewFeedbackFragment,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NpTheme(false) {
      // Collection follows the fragment's lifecycle, so updates pause while it is below the
      // started state, and each new value triggers recomposition.
      val responseState = fragment.viewModel.state.collectAsStateWithLifecycle()
      if (responseState.value != null) {
        val response = responseState.value!!
        // The title depends on whether the response already has a reply (the first comment on it).
        val titleRes: Int = if (response.comments.firstOrNull()?.text.isNullOrBlank()) R.string.new_feedback_response_title else R.string.new_feedback_response_with_reply_title
        val title = stringResource(
          titleRes,
          DateTimeFormatUtils.formatReceiptDate(responseState.value!!.publishedAt),
        )
        val description = stringResource(R.string.new_feedback_description)
        FeedbackInformer(title, description, Modifier.fillMaxWidth()) {
          val colors = NpButtonDefaults.outlineButtonColors()
          val contentPadding = PaddingValues(vertical = 8.dp)
          val modifier = Modifier.padding(top = 2.dp)
          // The onClick lambda reads responseState.value when the click happens, not the value
          // from composition, so it passes whatever the state holds at that moment.
          NpCompactButton(
            onClick = { fragment.openResponse(responseState.value) },
            modifier = modifier,
            colors = colors,
            contentPadding = contentPadding,
          ) {
            Text(stringResource(R.string.feedback_open_knowledge_base))
          }
        }
      }
    }
  }
}
