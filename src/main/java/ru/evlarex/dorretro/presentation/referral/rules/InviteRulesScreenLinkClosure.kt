/*
 * Renders a tappable row of link-styled text followed by a right chevron icon. It is packaged as a
 * composable function object, so it can be passed wherever a `@Composable () -> Unit` slot is
 * expected. The caller supplies the modifier, click handler and text.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal class InviteRulesScreenLinkClosure(
    private val modifier: Modifier,

    private val onClick: () -> Unit,

    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because `clickable` comes before `padding`, the 8dp vertical padding sits inside the
        // touch target and enlarges it.
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = NpTheme.typography.link,
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
