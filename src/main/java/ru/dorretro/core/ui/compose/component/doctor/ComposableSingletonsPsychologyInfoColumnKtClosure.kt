/*
 * Renders PsychologyInfoColumn from a fake doctor's psychology approaches and consultation topics,
 * full width with 16dp padding.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsPsychologyInfoColumnKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Created on each invocation, since the call is outside remember.
        val doctor = FakeCommonDataProvider.fakeDoctor(15829)
        // Each list is paired with its own remembered ActionHandler: the approaches with the first
        // handler, the topics with the second.
        PsychologyInfoColumn(
            doctor.psychologyApproaches,
            remember { ActionHandler(0) },
            doctor.consultationTopics,
            remember { ActionHandler(1) },
            Modifier.fillMaxWidth(1.0f).padding(16.dp)
        )
    }
}
