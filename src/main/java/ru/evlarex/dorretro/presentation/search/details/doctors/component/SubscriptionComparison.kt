/*
 * Draws a comparison section: a title above two bordered cards that share the same layout of
 * heading, bullet list and full-width button. SubscriptionComparison is the only public entry
 * point and holds no state; it passes each click callback to its card unchanged. The two private
 * cards differ in border, bullet and button colours, in which resource set their bullet strings
 * come from, and in the second card's extra row of graphics under its heading.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BulletListFromResources

/**
 * The modifier styles only the outer Column, while each card builds its own modifier, so a caller
 * cannot restyle the cards through it.
 */
@Composable
fun SubscriptionComparison(
  onOneTimeOnlineConsultationsButtonClick: () -> Unit,
  onDorretroConsultationsButtonClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
  ) {
    Text(
      text = stringResource(ru.dorretro.core.ui.R.string.compare_title),
      color = NpTheme.colors.textSurface,
      style = NpTheme.typography.h5,
      modifier = Modifier
        .fillMaxWidth(),
    )

    // The 16dp top gap separates the first card from the title, and the second card sits 12dp
    // below the first.
    OneTimeOnlineConsultationsCard(
      onClick = onOneTimeOnlineConsultationsButtonClick,
      modifier = Modifier
        .padding(top = 16.dp)
        .fillMaxWidth()
    )

    DorretroConsultationsCard(
      onClick = onDorretroConsultationsButtonClick,
      modifier = Modifier
        .padding(top = 12.dp)
        .fillMaxWidth()
    )
  }
}

@Composable
private fun OneTimeOnlineConsultationsCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The border is applied before the padding, so the outline sits on the card edge and the content
  // is inset 16dp inside it. Reversing the order would draw the border inside the padded area.
  Column(
    modifier = modifier
      .border(1.5.dp, NpTheme.colors.iconSecondary, RoundedCornerShape(16.dp))
      .padding(16.dp)
  ) {
    Text(
      text = stringResource(ru.dorretro.core.ui.R.string.compare_one_time_online_consultations),
      color = NpTheme.colors.textSurface,
      style = NpTheme.typography.h5,
      modifier = Modifier.fillMaxWidth(),
    )

    // List order is display order. These ids come from the core UI module, whereas the second
    // card's bullets use the app's own R.
    val bullets = listOf(
      ru.dorretro.core.ui.R.string.compare_bullet_1,
      ru.dorretro.core.ui.R.string.compare_bullet_2,
      ru.dorretro.core.ui.R.string.compare_bullet_3,
    )
    BulletListFromResources(
      stringResources = bullets,
      verticalArrangement = Arrangement.spacedBy(4.dp),
      spacing = 4.dp,
      textStyle = NpTheme.typography.body2,
      paddingStart = 6.dp,
      height = 4.dp,
      bulletColor = NpTheme.colors.textSecondary,
      modifier = Modifier
        .padding(top = 8.dp)
    )

    // Both cards' buttons show the same label and differ only in colours, so the callback is the
    // only thing that tells the caller which card was tapped.
    NpCompactButton(
      onClick = onClick,
      modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth(),
      colors = NpButtonDefaults.buttonColors(),
      content = { Text(text = stringResource(ru.dorretro.core.ui.R.string.compare_button)) }
    )
  }
}

@Composable
private fun DorretroConsultationsCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .border(1.5.dp, NpTheme.colors.successDefault, RoundedCornerShape(16.dp))
      .padding(16.dp)
  ) {
    Text(
      text = stringResource(R.string.your_doctors_subscription_feature_title),
      color = NpTheme.colors.textSurface,
      style = NpTheme.typography.h5,
      modifier = Modifier.fillMaxWidth(),
    )

    // Both graphics pass a null contentDescription, so accessibility services skip them. The Icon
    // is tinted to the text colour, while the Image keeps its own colours.
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.padding(top = 2.dp)
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_star),
        contentDescription = null,
        tint = NpTheme.colors.textSurface,
        modifier = Modifier
          .size(width = 98.dp, height = 14.dp)
      )
      Image(
        painter = painterResource(R.drawable.plus),
        contentDescription = null,
        modifier = Modifier
          .size(width = 69.dp, height = 18.dp)
      )
    }

    val doctorSubscriptionListItems = listOf(
      R.string.compare_bullet_5,
      R.string.compare_bullet_6,
      R.string.compare_bullet_7,
    )

    // The settings match the first card's list except for the accent bullet colour and the larger
    // 12dp top gap, which follows the graphics row instead of the heading.
    BulletListFromResources(
      stringResources = doctorSubscriptionListItems,
      verticalArrangement = Arrangement.spacedBy(4.dp),
      spacing = 4.dp,
      textStyle = NpTheme.typography.body2,
      paddingStart = 6.dp,
      height = 4.dp,
      bulletColor = NpTheme.colors.textAccent,
      modifier = Modifier
        .padding(top = 12.dp)
    )

    // The success colours pair with the card's successDefault border.
    NpCompactButton(
      onClick = onClick,
      modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth(),
      colors = NpButtonDefaults.successButtonColors(),
      content = { Text(text = stringResource(ru.dorretro.core.ui.R.string.compare_button)) }
    )
  }
}
