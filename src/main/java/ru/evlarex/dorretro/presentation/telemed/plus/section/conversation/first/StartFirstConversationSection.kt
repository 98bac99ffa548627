/*
 * Shows a clickable card that invites the user to start their first telemed conversation, with a
 * title, a subtitle, a button and an illustration placed in a ConstraintLayout. Tapping anywhere
 * on the card and tapping the button both call the same onClick. StartFirstConversationCardSection
 * connects that callback to the state's onStartFirstConversationClick, so callers pass only the
 * state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun StartFirstConversationCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Padding is only on the start and top, so the button's bottom padding forms the card's lower
  // gap and the image can sit flush with the right edge.
  ConstraintLayout(
    modifier = modifier
      .fillMaxWidth()
      .surfaceWithColors(
        elevation = 12.dp,
        shape = RoundedCornerShape(18.dp),
        border = BorderStroke(1.dp, NpTheme.colors.border),
      )
      .clickable(onClick = onClick)
      .padding(start = 16.dp, top = 16.dp),
  ) {
    val (title, description, button, image) = createRefs()
    // the part of the title that is found in the accent string is drawn in the accent color
    val accentColor = NpTheme.colors.accent
    val titleText = stringResource(R.string.lcTelemedStartFirstConversationTitle)
    val accentText = stringResource(R.string.lcTelemedStartFirstConversationTitleAccent)
    // indexOf finds only the first match. For a title "Start your first chat" with accent "first
    // chat", start is 11 and end is 11 + 10 = 21, so characters 11 to 20 are styled.
    val accentStart = titleText.indexOf(accentText)
    val accentEnd = accentText.length + accentStart
    val annotatedTitle = buildAnnotatedString {
      append(titleText)
      addStyle(SpanStyle(color = accentColor), accentStart, accentEnd)
    }
    Text(
      text = annotatedTitle,
      color = NpTheme.colors.textColor,
      style = NpTheme.typography.title,
      modifier = Modifier
        .fillMaxWidth()
        .padding(end = 16.dp, bottom = 4.dp)
        .constrainAs(title) { width = Dimension.fillToConstraints },
    )
    Text(
      text = stringResource(R.string.lcTelemedStartFirstConversationSubtitle),
      color = NpTheme.colors.textColor,
      style = NpTheme.typography.body,
      modifier = Modifier
        .padding(bottom = 12.dp)
        .constrainAs(description) {
          // Linking to both the title and the button keeps the subtitle between them, and the
          // button in turn hangs below the subtitle.
          top.linkTo(title.bottom)
          bottom.linkTo(button.top)
        },
    )
    NpRoundedButton(
      onClick = onClick,
      modifier = Modifier
        .testTag("BtnCreateConversation")
        .padding(bottom = 20.dp)
        .constrainAs(button) {
          top.linkTo(description.bottom)
          width = Dimension.wrapContent
        },
    ) {
      // Reading the button's content color lets the label follow whatever color NpRoundedButton
      // provides.
      val contentColor = LocalContentColor.current
      Text(
        text = stringResource(R.string.lcTelemedStartFirstConversationBtnCreate),
        style = NpTheme.typography.linkBolt,
        color = contentColor,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .padding(horizontal = 20.dp, vertical = 10.dp),
      )
    }
    Image(
      painter = painterResource(R.drawable.illustration_ychat),
      contentDescription = null,
      contentScale = ContentScale.Crop,
      modifier = Modifier
        .constrainAs(image) {
          // The image is placed in the band from the subtitle top to the button bottom, with 4 dp
          // margins. A bias of 0.6 places it slightly below the band's centre.
          linkTo(
            description.top,
            button.bottom,
            topMargin = 4.dp,
            bottomMargin = 4.dp,
            bias = 0.6f,
          )
          end.linkTo(parent.end)
        },
    )
  }
}
@Composable
fun StartFirstConversationCardSection(
  state: StartFirstConversationState,
  modifier: Modifier = Modifier,
) {
  // The method reference passes the state's handler directly, so the card always calls the current
  // state's click handler.
  StartFirstConversationCard(
    onClick = state::onStartFirstConversationClick,
    modifier = modifier,
  )
}
