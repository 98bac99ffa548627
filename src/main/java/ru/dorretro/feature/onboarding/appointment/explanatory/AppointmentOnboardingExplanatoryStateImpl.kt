package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.data.FormOnboardingScreenControllerImpl
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

/**
 * State of the appointment explanatory page: the child page's image on top, its content once the
 * numbers it quotes are known, and the one-shot "next" event.
 */
@Stable
internal class AppointmentOnboardingExplanatoryStateImpl(
    internal val screenController: FormOnboardingScreenControllerImpl,
    private val screen: OnboardingScreen.Child,
) : AppointmentOnboardingExplanatoryState {

    /** The image shown on top of the page (the preview state passes the image URL the same way). */
    override val title: String = screen.content.imageUrl

    override var content: UiState<OnboardingChildPageContentUiModel> by mutableStateOf(UiState.Loading)

    /** "Next" is offered once the content is shown. */
    override val isButtonEnabled: Boolean
        get() = content is UiState.Content<*>

    /** Set when "next" is tapped; the screen then goes on. */
    val eventState: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

    /**
     * The child page with its placeholders filled: first the numbers given (e.g. SERVICES_COUNT),
     * then text answers given earlier in the form; a placeholder with no value stays as it is.
     */
    fun buildContent(placementNumbers: Map<String, String>): OnboardingChildPageContentUiModel {
        val content = screen.content
        return content.copy(
            title = fill(content.title, placementNumbers),
            description = fill(content.description, placementNumbers),
        )
    }

    private fun fill(text: String, values: Map<String, String>): String {
        var result = text
        FormOnboardingUtils.extractPlaceholders(text).forEach { key ->
            val value = values[key] ?: (screenController.getAnswer(key) as? String) ?: return@forEach
            result = result.replace(FormOnboardingUtils.wrapPlaceholder(key), value)
        }
        return result
    }
}
