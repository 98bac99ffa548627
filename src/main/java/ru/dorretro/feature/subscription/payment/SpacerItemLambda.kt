/*
 * Inserts a fixed 16 by 16 dp empty gap as a lazy-list item.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = with(scope) { (Modifier.size(16.dp)).animateItem() },
        )
    }

    companion object {
        @JvmField
        val INSTANCE = SpacerItemLambda()
    }
}
