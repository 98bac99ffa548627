/*
 * Composable lambda that draws the doctors section title with its localized subtitle at full
 * width.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal class ComposableSingletonsPlusSectionTitleKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // onClick and count are left at PlusSectionTitle's own defaults here.
        PlusSectionTitle(
            title = stringResource(id = R.string.doctors_title),
            description = stringResource(id = R.string.doctors_subtitle),
            modifier = Modifier.fillMaxWidth(1F),
        )
    }
}
