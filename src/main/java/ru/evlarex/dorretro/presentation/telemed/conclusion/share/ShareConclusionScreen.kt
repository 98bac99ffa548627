/*
 * Draws a bottom sheet with one option to send the conclusion by email. ShareConclusionScreen
 * passes the view model's snapshot-backed state and click handler to ShareConclusionContent, which
 * recomposes as sending starts, ends or fails.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TextOption

@Composable
internal fun ShareConclusionContent(
  state: ShareConclusionUiState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Box lets the message host float over the sheet; the caller's modifier styles the decoration,
  // not this Box.
  Box {
    BottomSheetDecoration(
      title = stringResource(R.string.feature_telemeds_conclusion_share_title),
      modifier = modifier,
    ) {
      // The email fills the label's format argument; isSending switches the option to its loading
      // look.
      TextOption(
        text = stringResource(
          R.string.feature_telemeds_conclusion_share_email_title,
          state.email
        ),
        onClick = onClick,
        leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
        trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        loading = state.isSending
      )
    }

    // Shows the failure held in state.event along the bottom edge, with no extra padding.
    SlideMessageHost(
      state.event,
      modifier = Modifier.align(Alignment.BottomCenter),
      paddingValues = PaddingValues(0.dp),
    )
  }
}

@Composable
internal fun ShareConclusionScreen(
  viewModel: ShareConclusionViewModel,
  modifier: Modifier
) {
  val state = viewModel.uiState
  ShareConclusionContent(
    state = state,
    onClick = viewModel::onSendViaEmailClick,
    modifier
  )
}
