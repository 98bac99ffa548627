/*
 * Composable lambda that draws one VK contact item with its localized label.
 */
package ru.evlarex.dorretro.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal class ComposableSingletonsContactUsRowKtLambda1105357491x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same empty click lambda across recompositions, so taps do nothing.
        ContactUsItem(
            iconRes = R.drawable.vk,
            text = stringResource(R.string.profile_support_vk),
            onClick = remember { {} },
        )
    }
}
