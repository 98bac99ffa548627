/*
 * Draws the PLUS paywall header. PlusHeaderSection animates the whole block in and out on
 * state.isVisible, PayWallHeader stacks an optional logo row above a headline title, and PlusLogo
 * draws that logo row. Only three fields of PlusHeaderState are read. isSubscribed decides whether
 * the logo and its 16 dp spacer appear, and title becomes a styled string whose starred parts take
 * the accent color.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import ru.evlarex.dorretro.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers

@Composable
internal fun PlusHeaderSection(
  state: PlusHeaderState,
  modifier: Modifier = Modifier,
) {
  val visible = state.isVisible
  // Fades and expands in when visible turns true, and fades and shrinks out when it turns false.
  // Once the exit finishes, the content is removed from composition, so the hidden header takes no
  // height.
  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn() + expandVertically(),
    exit = fadeOut() + shrinkVertically(),
  ) {
    // Only this inner call gets the 16 dp top padding, while the caller's modifier goes on the
    // animated wrapper around it.
    PayWallHeader(
      state = state,
      modifier = Modifier
              .padding(top = 16.dp),
    )
  }
}

@Composable
internal fun PayWallHeader(
  state: PlusHeaderState,
  modifier: Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val isSubscribed = state.isSubscribed
    // The logo and spacer are composed only for subscribers, so an active subscription pushes the
    // title down by the logo row plus 16 dp.
    if (isSubscribed) {
      PlusLogo(
        modifier = Modifier
                .padding(start = 16.dp, end = 10.dp)
                .fillMaxWidth(),
      )
      Spacer(
        modifier = Modifier
                .size(16.dp),
      )
    }

    val accentColor = NpTheme.colors.accent
    // Parts of the title wrapped in "*" are highlighted with the accent color
    val annotatedTitle = remember(state.title, accentColor) {
      // The title and accent color are the remember keys, so a new title or a theme color change
      // rebuilds the styled string, and other recompositions reuse it.
      val marker = "*"
      buildAnnotatedString {
        appendStyledBetweenMarkers(state.title, marker, SpanStyle(color = accentColor))
      }
    }

    // animateContentSize smooths the height change when a new title wraps onto a different number
    // of lines.
    Text(
      text = annotatedTitle,
      modifier = Modifier
              .padding(horizontal = 16.dp)
              .fillMaxWidth()
              .animateContentSize(),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.headline
    )
  }
}

@Composable
internal fun PlusLogo(
  modifier: Modifier,
) {
  Row(
    modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Padding applied after size is taken from inside the 114.5 dp box, so the plus icon is drawn
    // 110.5 dp wide with 4 dp of space before the label. It is tinted with the primary text color
    // and has no content description.
    Icon(
      painter = painterResource(R.drawable.ic_plus),
      contentDescription = null,
      modifier = Modifier
        .size(width = 114.5.dp, height = 16.dp)
        .padding(end = 4.dp),
      tint = NpTheme.colors.textPrimary,
    )
    // The label image keeps its own colors and has no content description.
    Image(
      painter = painterResource(R.drawable.img_plus_label),
      contentDescription = null,
      modifier = Modifier
        .size(width = 83.1.dp, height = 22.5.dp),
    )
  }
}
