/*
 * Content lambda run with a RowScope receiver; the scope is captured so that the weight modifier,
 * which only RowScope provides, can be applied to the text.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.Close16
import ru.dorretro.core.compose.theme.NpTheme

// Content of the small informer row: the description text followed by a close icon
internal val ActiveVpnInformerLambda1471127649: @Composable RowScope.() -> Unit = {
    val scope = this
    Text(
      text = stringResource(R.string.active_vpn_status_enabled_description),
      style = NpTheme.typography.body,
      modifier = scope.run {
        // Weighted children are measured after the unweighted icon, so the text gets only the
        // leftover width and the icon stays on screen.
        Modifier.weight(weight = 1f, fill = true)
      }
    )
    Icon(
      imageVector = NpIcons16.Outlined.Close16,
      contentDescription = null
    )
}
