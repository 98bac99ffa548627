package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Preview body that wraps the section in a Surface and passes no-op click and layout callbacks.
 */
internal class DiseasesExpandableSectionPreviewDiseasesExpandableSectionClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface {
            DiseasesExpandableSection(
                // the preview has no state, so it fails on the null check
                state = null!!,
                onDiseaseClick = {},
                onLayout = {},
            )
        }
    }
}
