/*
 * Supplies row content for a retry action: a refresh icon tinted with the theme's yellow500, a 6
 * dp gap, then the localized retry label. Because it runs in a RowScope, the three children sit
 * side by side in that order. The companion exposes the single instance that
 * RecordsPagingProgressRowSingletons wraps.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class RecordsRetryButtonLambda : @Composable (RowScope) -> Unit {
  @Composable
  override operator fun invoke(scope: RowScope) {
    // The null contentDescription makes accessibility services skip the icon, and the adjacent
    // text names the action.
    Icon(painter = painterResource(R.drawable.ic_refresh), contentDescription = null,
        tint = NpTheme.colors.yellow500)
    Spacer(Modifier.width(6.dp))
    Text(text = stringResource(R.string.retry))
  }

  internal companion object {
    public val instance: RecordsRetryButtonLambda = RecordsRetryButtonLambda()
  }
}
