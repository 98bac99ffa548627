/*
 * Holds one shared composable row body that shows a no-connection icon, a 10 dp gap and the
 * no-connection error text. Being a val inside an object, the lambda is created once and reused by
 * every caller instead of being rebuilt on each composition.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

object ComposableSingletons {

  /**
   * The icon and text align only through RowScope's align modifier, so callers must invoke this
   * lambda inside a Row.
   */
  object PaginationLoadStateAdapterKt {

    // Button row content: icon and message, both centered vertically
    val `paginationLoadStateLambda`: @Composable RowScope.() -> Unit = {
      Icon(
          painter = painterResource(id = R.drawable.ic_wifi_off),
          contentDescription = null,
          modifier = Modifier.align(Alignment.CenterVertically),
      )
      Spacer(
          modifier = Modifier.size(10.dp),
      )
      Text(
          text = stringResource(id = R.string.common_error_not_has_connection),
          modifier = Modifier.align(Alignment.CenterVertically),
      )
    }
  }
}
