/*
 * Holds the preview helpers for the explanatory appointment onboarding screen. It has a cached
 * composable lambda that draws a fixed drawable, and a state class that wraps one onboarding page
 * so the scaffold can render from fixed data.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel

internal object ComposableSingletons {
    object AppointmentOnboardingExplanatoryScreenKt {
        /**
         * composableLambdaInstance keys this lambda by the given integer, and with tracking set to
         * false it is created once and reused across recompositions.
         */
        val lambda_1103177671: ComposableLambda = composableLambdaInstance(1103177671, false, @Composable {
            // The same drawable serves as both the model and the previewPainter placeholder, so
            // previews show the image without waiting for Coil's async load.
            AsyncImage(
                model = R.drawable.onboarding_appointment_2,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                placeholder = previewPainter(R.drawable.onboarding_appointment_2),
                contentScale = ContentScale.Fit,
            )
        })

        /**
         * Content is always UiState.Content and the button is always enabled, so this state only
         * ever shows the loaded, ready screen.
         */
        class ExplanatoryPreviewState(model: OnboardingChildPageUiModel) :
            AppointmentOnboardingExplanatoryState {
            override val title: String = model.content.imageUrl
            override val isButtonEnabled: Boolean = true
            override val content: UiState<OnboardingChildPageContentUiModel> = UiState.Content(model.content)
        }
    }
}
