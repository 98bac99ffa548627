/*
 * Draws a 16 dp divider in the theme's divider colour as one item of a lazy list, so neighbouring
 * blocks stay apart.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

class DividerItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // animateItem is an extension that exists only on LazyItemScope, so the modifier is built
        // inside with(scope) to let the divider animate when items are added, removed or
        // reordered.
        Divider(
            modifier = with(scope) { Modifier.animateItem() },
            color = NpTheme.colors.divider,
            thickness = 16.dp
        )
    }

    companion object {
        @JvmField
        val INSTANCE = DividerItemLambda()
    }
}
