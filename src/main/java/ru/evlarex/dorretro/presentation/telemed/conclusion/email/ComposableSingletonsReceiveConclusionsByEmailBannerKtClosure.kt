/*
 * Renders ReceiveConclusionsByEmailBanner with an empty lambda as its first argument and 16 dp
 * padding on all sides, exposed as a parameterless composable.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsReceiveConclusionsByEmailBannerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReceiveConclusionsByEmailBanner(
            {},
            Modifier.padding(16.dp)
        )
    }
}
