/*
 * Draws the toolbar title as one row holding the horizontal logo and a shield badge. The two sit
 * vertically centred, 4 dp apart. The shield drawable is picked from the appearance's colour type,
 * so the badge stays visible against whichever bar colour that type gives.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance

internal class DorretroPlusScreenToolbarClosure(
  private val appearance: PlusTopBarAppearance
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
      // Material3 Icon tints its painter with the current content colour by default, so the logo
      // follows the bar's content colour. The sizes are fixed dp values rather than wrap-content.
      Icon(
        modifier = Modifier
          .width(114.5.dp)
          .height(16.dp),
        painter = painterResource(R.drawable.np_icon_ic_dorretro_hor),
        contentDescription = null,
      )
      // Image draws the drawable untinted, so the shield keeps its own colours, and the drawable
      // has to be swapped per colour type instead of tinted.
      Image(
        modifier = Modifier
          .width(83.1.dp)
          .height(22.5.dp),
        painter = when (appearance.type) {
          // Only Violet500 gets the white shield, and every other PlusAppBarColorType value falls
          // through to the blue one.
          PlusAppBarColorType.Violet500 -> painterResource(R.drawable.np_plus_icon_shield_white)
          else -> painterResource(R.drawable.np_plus_icon_shield_blue)
        },
        contentDescription = null
      )
    }
  }
}
