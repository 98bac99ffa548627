/*
 * Supplies a 20 dp coin image, with no content description, as inline text content. withCoinIcon
 * passes the given text, the "[icon]" marker and the "coin_icon" id to appendInlineContentAtMarker
 * inside a new AnnotatedString.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.compose.utils.appendInlineContentAtMarker

/** Inline content drawn in place of the "coin_icon" placeholder. */
internal val coinIconContent: @Composable (String) -> Unit = {
  Image(
    painter = painterResource(id = R.drawable.ic_coin),
    contentDescription = null,
    modifier = Modifier.size(20.dp),
  )
}

@Stable
public object NotificationCardDefaults {
  @Composable
  public fun withCoinIcon(text: String): AnnotatedString = buildAnnotatedString {
    // This id must equal the key a Text maps to coinIconContent in its inlineContent, or Compose
    // draws no icon.
    appendInlineContentAtMarker(text, "[icon]", "coin_icon")
  }
}
