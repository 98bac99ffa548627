/*
 * Composable lambda that draws the community section title at full width, with an empty
 * description and a no-op click handler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal class ComposableSingletonsPlusSectionTitleKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps one empty lambda instance across recompositions, so the title keeps
        // getting the same onClick value.
        PlusSectionTitle(
            title = stringResource(R.string.chat_title_community),
            description = "",
            modifier = Modifier.fillMaxWidth(1F),
            onClick = remember { {} },
        )
    }
}
