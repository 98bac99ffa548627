/*
 * Feeds PatientUiModel values to Compose previews through an empty sequence, so it yields none.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.PatientUiModel

internal class PatientUiModelDataProvider : PreviewParameterProvider<PatientUiModel> {

    override val values = emptySequence<PatientUiModel>()
}
