package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryContentContent
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel

/**
 * The crossfaded bottom content: a loading indicator until the page's numbers are known, then
 * the page's text, benefits and "next" button (the form explanatory page's layout).
 */
internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2x2x1(
    onNextClick: () -> Unit,
): @Composable (UiState<OnboardingChildPageContentUiModel>) -> Unit = { content ->
    when (content) {
        is UiState.Content -> FormOnboardingExplanatoryContentContent(
            label = content.data.title,
            model = content.data,
            onNextClick = onNextClick,
            modifier = Modifier.fillMaxWidth(),
        )
        else -> FullScreenLoading()
    }
}
