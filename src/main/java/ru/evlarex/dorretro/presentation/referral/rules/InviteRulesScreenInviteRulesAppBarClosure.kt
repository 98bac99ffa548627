/*
 * Draws the invite rules top bar as one vertically centred row. The row holds a back-arrow button
 * that calls onBack, a 16.dp gap, and the title string. The title's colour and text style come
 * from NpTheme's app bar values, so it follows whichever theme is active above this composable.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal class InviteRulesScreenInviteRulesAppBarClosure(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBack,
                content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            )
            // The Sentry tag "InviteRulesAppBar" is attached to this spacer, not to the Row or the
            // button.
            Spacer(modifier = Modifier.sentryTag("InviteRulesAppBar").then(Modifier.width(16.dp)))
            Text(
                text = stringResource(R.string.invite_rules_title),
                color = NpTheme.colors.appBarTitle,
                style = NpTheme.typography.appBarTitle
            )
        }
    }
}
