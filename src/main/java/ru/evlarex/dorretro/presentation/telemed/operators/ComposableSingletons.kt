/*
 * Keeps fixed composable lambdas for the operator-selection screen and the draft doctor card as
 * vals in nested singleton objects. Each lambda is built once, and the same instance is returned
 * on every read. The nested objects only group the lambdas: they share no state and need no call
 * order.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletons {
  object ChooseOperatorScreenKt {
    /**
     * Reads its string and theme style at composition time, so a locale or theme change is picked
     * up without rebuilding the lambda.
     */
    val topAppBarTitle: @Composable () -> Unit = {
      Text(
          text = stringResource(R.string.telemed_text_select_doctor_title),
          modifier = Modifier.testTag(tag = "ChooseOperatorTopAppBarText"),
          style = NpTheme.typography.title,
      )
    }

    val topAppBarCloseIcon: @Composable () -> Unit = {
      Icon(
          painter = painterResource(R.drawable.btn_close_24),
          contentDescription = null,
          modifier = Modifier.testTag(tag = "ChooseOperatorTopAppBarCloseBtn"),
          tint = LocalContentColor.current,
      )
    }
  }

  object DraftDoctorCardKt {
    /**
     * The RowScope receiver means it can only be invoked inside a row-based slot, where it lays
     * out the chat icon, an 8 dp gap and the label from left to right.
     */
    val startChatButtonContent: @Composable RowScope.() -> Unit = {
      Icon(
          painter = painterResource(R.drawable.btn_chat_24),
          contentDescription = null,
          modifier = Modifier.testTag(tag = "StartChatBtnIcon"),
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(
          text = stringResource(R.string.telemed_button_start_chat),
          modifier = Modifier.testTag(tag = "StartChatBtnText"),
          color = NpTheme.colors.buttonContent,
      )
    }
  }
}
