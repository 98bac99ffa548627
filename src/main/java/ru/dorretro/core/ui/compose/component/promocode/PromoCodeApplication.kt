package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer

/**
 * This is a **small**-sized informer, see [SmallInformer] for details.
 *
 * Shows a gift icon next to the promo code application message.
 *
 * @param text the message shown in the informer.
 */
@Composable
fun PromoCodeApplication(
    text: String,
    modifier: Modifier,
) {
    // Small informer with a gift icon; the caller's text is tagged "Text" so tests can read it.
    SmallInformer(
        modifier,
        icon = PromoCodeApplicationComposables.giftIconLambda,
        colors = InformerDefaults.textColors(),
        description = {
            val descriptionModifier = Modifier.testTag("Text")
            Text(
                text = text,
                modifier = descriptionModifier,
            )
        },
    )
}
