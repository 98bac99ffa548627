/*
 * Holds one shared composable that shows the localized already-replied text, so every use gets the
 * same lambda instance.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

object ComposableSingletonsAllCommentsScreenKt {
  @JvmField
  val textContent: @Composable () -> Unit = {
    Text(stringResource(R.string.extra_review_comment_already_replied_th_play))
  }
}
