/*
 * Renders a sample medium informer with one line of text, the outlined gift icon and a button
 * built by InformerDefaults.buttonContent, inside a full-width modifier with a 16 dp inset.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.icons.outlined.gift24

internal class ComposableSingletonsInformerSamplesKtLambda751086903x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike LargeInformerWithDescription, MediumInformer takes a single text in place of a
        // title and description, and its button label is passed as buttonText.
        MediumInformer(
            text = "Меняйте баллы на сертификаты",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            icon = { Icon(gift24, null) },
            buttonContent = { InformerDefaults.buttonContent(buttonText = "Подробнее") },
        )
    }
}
