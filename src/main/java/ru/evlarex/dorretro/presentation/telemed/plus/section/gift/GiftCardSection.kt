/*
 * Draws a full-width, elevated, bordered card that invites the user to activate a gift card and
 * forwards taps to a gift-card state. GiftCardSection turns a GiftCardState into the plain onClick
 * callback that GiftCard takes, so the card itself never touches the state. Inside GiftCard, a Box
 * layers a column of title, description and button under a decorative image pinned to the
 * bottom-end corner.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.gift

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme

@Composable
public fun GiftCardSection(state: GiftCardState, modifier: Modifier = Modifier) {
  // The bound method reference means the card surface and its button both end up calling the
  // state's onGiftCardClick.
  GiftCard(
    onClick = state::onGiftCardClick,
    modifier = modifier,
  )
}

@Composable
public fun GiftCard(onClick: () -> Unit, modifier: Modifier) {
  // clickable comes after fillMaxWidth and surface, so the whole card area responds to taps.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .surface(
        elevation = 8.dp,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(width = 1.dp, color = NpTheme.colors.stroke),
      )
      .clickable(onClick = onClick),
  ) {
    Column {
      Text(
        text = stringResource(R.string.telemed_more_activate_gift_card),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        style = NpTheme.typography.title,
        color = NpTheme.colors.text,
      )

      Text(
        text = stringResource(R.string.telemed_more_activate_gift_card_description),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        style = NpTheme.typography.body,
        color = NpTheme.colors.text,
      )

      // This button uses the same onClick as the card, so tapping it does exactly what tapping the
      // card does.
      SmallNpButton(
        onClick = onClick,
        modifier = Modifier.padding(8.dp),
        colors = NpButtonDefaults.outlineButtonColors(),
        contentPadding = PaddingValues(12.dp),
        content = {
          Text(
            text = stringResource(R.string.telemed_more_gift_card),
            style = NpTheme.typography.button,
          )
        },
      )
    }

    // Declared after the Column, so it is drawn above the text in the Box, anchored bottom-end;
    // the null contentDescription marks it as decorative for accessibility.
    Image(
      painter = painterResource(id = R.drawable.telemed_section_image),
      contentDescription = null,
      modifier = Modifier.align(Alignment.BottomEnd),
    )
  }
}
