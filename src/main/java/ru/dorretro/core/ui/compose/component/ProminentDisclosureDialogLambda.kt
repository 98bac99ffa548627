package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R

/**
 * Private composable rendering the disclosure with placeholder values; the header and signer
 * fields come from string resources.
 */
@Composable
private fun content()
{
    ProminentDisclosure(
        header = stringResource(id = R.string.api_info_title),
        onInfoClick = remember { { } },
        onCloseClick = remember { { } },
        onLicencePrivacyPolicyClick = remember { { } },
        false,
        signerLfl = stringResource(id = R.string.api_info_signer_fio),
        signerPosition = stringResource(id = R.string.api_info_signer_position),
    )
}
