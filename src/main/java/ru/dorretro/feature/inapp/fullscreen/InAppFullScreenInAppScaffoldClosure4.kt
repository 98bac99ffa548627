/*
 * Holds the in-app data, the shared state and six click callbacks. When the scaffold calls it with
 * its content padding, it draws InAppScaffoldBodyContent with all of them. It takes no primary or
 * secondary button callback.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.dorretro.core.ui.model.StatisticsInfoInput
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel

/**
 * Scaffold body that forwards the content padding and callbacks to InAppScaffoldBodyContent.
 */
internal class InAppFullScreenInAppScaffoldClosure4(
    private val data: FullScreenInAppDataUiModel,
    private val state: FullScreenInAppStateImpl,
    private val onCloseClick: () -> Unit,
    private val onPhoneClick: (String) -> Unit,
    private val onCopyPromocodeClick: (String) -> Unit,
    private val onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    private val onServiceClick: (Int, PopularLink) -> Unit,
    private val onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // contentPadding has to be forwarded, or the body is not laid out within the space the
        // scaffold leaves for its content.
        InAppScaffoldBodyContent(
            model = data,
            state = state,
            padding = contentPadding,
            onCloseClick = onCloseClick,
            onPhoneClick = onPhoneClick,
            onCopyPromocodeClick = onCopyPromocodeClick,
            onStatisticsInfoClick = onStatisticsInfoClick,
            onServiceClick = onServiceClick,
            onDiaryPatientClick = onDiaryPatientClick,
        )
    }
}
