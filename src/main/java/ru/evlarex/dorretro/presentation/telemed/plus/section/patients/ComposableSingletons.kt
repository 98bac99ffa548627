/*
 * Keeps three composable row contents as stored lambdas, so callers reuse one instance instead of
 * building a new lambda on each composition. Each one reads its text or icon from app resources
 * when it is composed.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

public object ComposableSingletons {
  // Content of the MediumNpButton: icon, spacer and centered label
  public val mediumButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_med_diary_chip), contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.plus_patients_empty), textAlign = TextAlign.Center)
  }

  // Content of the SmallNpButton: label only
  public val smallButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.plus_patients_add_button), style = NpTheme.typography.smallButton)
  }

  // Icon of the MediumInformer
  public val mediumInformerLambda: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_info_circle), contentDescription = null)
  }
}
