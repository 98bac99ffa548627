/*
 * Composable function object that shows BlockedAccessScreen, passing as its click handler a
 * SerializerFactory created with 20 and kept by remember across recompositions.
 */
package ru.dorretro.feature.diaries.blocked

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.appointment.screen.notification.SerializerFactory

internal class ComposableSingletonsBlockedAccessScreenKtLambda337399755x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val rememberedValue = remember { SerializerFactory(20) }
        BlockedAccessScreen(
            rememberedValue as () -> Unit
        )
    }
}
