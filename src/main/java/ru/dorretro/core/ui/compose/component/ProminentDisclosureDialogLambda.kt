package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R

/**
 * Private composable rendering the disclosure with placeholder values; the message and button
 * texts come from string resources.
 */
@Composable
private fun content()
{
    ProminentDisclosure(
        message = stringResource(id = R.string.api_info_title),
        onAccept = remember { { } },
        onDismiss = remember { { } },
        onConsent = remember { { } },
        consent = false,
        acceptText = stringResource(id = R.string.btn_accept),
        dismissText = stringResource(id = R.string.btn_skip),
    )
}
