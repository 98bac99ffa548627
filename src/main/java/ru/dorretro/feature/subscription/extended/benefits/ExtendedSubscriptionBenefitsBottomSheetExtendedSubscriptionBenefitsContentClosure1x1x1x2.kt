/*
 * Adds vertical space to the benefits list as one list item: 94dp when isLarge is true, otherwise
 * 32dp.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Лямбда спейсера в списке бенефитов,
 * высота зависит от флага
 */
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure1x1x1x2(
    val isLarge: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The item scope is ignored, and only the flag decides the height.
        Spacer(Modifier.height((if (isLarge) 94 else 32).dp))
    }
}
