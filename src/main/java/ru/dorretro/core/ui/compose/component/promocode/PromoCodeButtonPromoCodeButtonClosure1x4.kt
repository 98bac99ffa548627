/*
 * Row-scoped content that shows the given text under the test tag "Text"; the scope argument is
 * not used.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class PromoCodeButtonPromoCodeButtonClosure1x4(
    val text: String,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(modifier = Modifier.testTag("Text"), text = text)
    }
}
