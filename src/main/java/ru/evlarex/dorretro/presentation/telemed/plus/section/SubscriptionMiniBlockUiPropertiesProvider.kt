/*
 * Gives every block type the same padding: paddingFor ignores its argument and returns
 * defaultPadding from this stateless singleton, which is marked immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel

@Immutable
public object SubscriptionMiniBlockUiPropertiesProvider : MiniBlockUiPropertiesProvider {
    override fun paddingFor(type: BlockTypeUiModel): PaddingValues = defaultPadding
}
