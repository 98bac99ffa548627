/*
 * Renders one doctor card in a lazy list, taking the model by index and routing doctor and reviews
 * clicks to the state with that same index.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

private class TelemedDoctorsItemContent(
    private val items: List<SubscriptionPromoDoctorUiModel>,
    private val state: TelemedDoctorsState,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val doctor = items[index]

        TelemedDoctorsCard(
            model = doctor,
            onDoctorClick = { state.onDoctorClick(index) },
            onReviewsClick = { state.onDoctorResponsesClick(index) },
            modifier = Modifier.width((LocalConfiguration.current.screenWidthDp.dp - 56.dp))
        )
    }
}
