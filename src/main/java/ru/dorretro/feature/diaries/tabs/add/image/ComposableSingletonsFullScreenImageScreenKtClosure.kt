/*
 * Wraps a single FullScreenImage call as an object of the composable no-argument function type.
 */
package ru.dorretro.feature.diaries.tabs.add.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.feature.appointment.doctor.ADFlowLambda

internal class ComposableSingletonsFullScreenImageScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FullScreenImage(
            url = "",
            onNavigationEvent = remember { ADFlowLambda(25) }
        )
    }
}
