/*
 * Supplies Compose previews with one PostponeConfirmationData value, taken from the fixed sample
 * implementation, so the preview renders a single case.
 */
package ru.dorretro.feature.appointment.screen.postpone

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData

private class FakePostponeConfirmationScreenUiStateProvider : PreviewParameterProvider<PostponeConfirmationData> {

    override val values: Sequence<PostponeConfirmationData>
        get() = sequenceOf(
            FakePostponeConfirmationScreenUiStateProviderGetDataClosure()
        )
}
