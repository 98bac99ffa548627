/*
 * Holds the gift icon lambda once, so PromoCodeApplication passes the same instance to
 * SmallInformer on every call.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.icons.filled.gift_16Icon

internal object PromoCodeApplicationComposables {
    /**
     * Null contentDescription marks the icon as decorative; the tag "Icon" lets UI tests find it.
     */
    val giftIconLambda: @Composable () -> Unit = {
        Icon(
            gift_16Icon,
            contentDescription = null,
            Modifier.testTag("Icon"),
        )
    }
}
