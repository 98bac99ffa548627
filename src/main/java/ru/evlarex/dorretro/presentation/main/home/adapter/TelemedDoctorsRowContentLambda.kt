/*
 * Draws a full-width Box with the referral_invite_friend text at the start and a small chevron
 * icon at the end, both centered vertically. The object has the type of a composable function
 * taking RowScope, and it is wrapped as rowContentLambda.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object TelemedDoctorsRowContentLambda :
    @Composable (RowScope) -> Unit {
  @Composable
  @Suppress("ktlint:standard:function-naming")
  override fun invoke(
      scope: RowScope,
  ) {
    // Each child sets its own alignment, so the Box's TopStart default does not decide where they
    // go.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxWidth(),
    ) {
      Text(
          text = stringResource(R.string.referral_invite_friend),
          modifier = Modifier.align(Alignment.CenterStart),
      )
      // contentDescription is null, so accessibility services treat the chevron as decorative.
      Icon(
          painter = painterResource(R.drawable.ic_chevron_right_small),
          contentDescription = null,
          modifier = Modifier.align(Alignment.CenterEnd),
      )
    }
  }
}
