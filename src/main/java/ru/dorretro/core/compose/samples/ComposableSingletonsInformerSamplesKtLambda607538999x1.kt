/*
 * Renders a sample large informer with a title, a two-line description, the outlined gift icon and
 * an action button, wrapped as a no-argument composable function object.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LargeInformerWithDescription
import ru.dorretro.core.compose.icons.outlined.gift24

internal class ComposableSingletonsInformerSamplesKtLambda607538999x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description has an embedded newline, so it always breaks there. fillMaxWidth comes
        // before padding, so the 16 dp inset is taken from inside the full width rather than added
        // to it.
        LargeInformerWithDescription(
            title = "Меняйте баллы на сертификаты",
            description = "в OZON, Детский мир, Медсервис+ \nи другие. 1 балл = 1 ₽",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            icon = { Icon(gift24, null) },
            buttonContent = { InformerDefaults.buttonContent(text = "Подробнее") },
        )
    }
}
