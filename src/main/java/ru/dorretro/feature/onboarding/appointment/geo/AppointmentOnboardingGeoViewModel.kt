package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

private const val KEY_POSITION = "position"
private const val KEY_CITY_ID = "city_id"

internal class AppointmentOnboardingGeoViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: OnboardingRepository,
) : ViewModel() {

    /**
     * A missing saved position becomes -1 via orNegativeOne rather than null, so findParent is
     * always called with an Int.
     */
    private val position = savedStateHandle.get<Int>(KEY_POSITION).orNegativeOne()
    private val formFlowType: OnboardingFormFlowType = OnboardingRoute.AppointmentForm.Args.getFlow(savedStateHandle)

    val parentScreen: OnboardingScreen.Parent
    val isLoggedIn: Boolean
    val cityId: Int?
    val selectedCity: MutableState<Pair<String, String>?> = mutableStateOf(null)
    val selectedService: MutableState<Pair<String, String>?> = mutableStateOf(null)

    init {
        // The cast is unchecked: if findParent returns anything other than
        // OnboardingScreen.Parent, construction throws ClassCastException.
        val screen = repository.screenController.getScreen(position, formFlowType) as OnboardingScreen.Parent

        val parent = screen.page

        // Only APPOINTMENT_GEO pages get SERVICE_NAME filled in; for other types the title keeps
        // its placeholders unchanged. A missing service substitutes an empty string.
        val replacements = when (parent.type) {
            OnboardingPageType.APPOINTMENT_GEO -> {
                mapOf(
                    "SERVICE_NAME" to (repository.screenController.service?.getService()?.name ?: "")
                )
            }

            else -> emptyMap()
        }

        // Substitute the known placeholders found in the title
        val titleBuilder = StringBuilder(parent.content.title)
        // Each found placeholder replaces only its first wrapped occurrence, searched afresh in
        // the already edited builder; placeholders with no entry in replacements stay as written.
        FormOnboardingUtils.extractPlaceholders(parent.content.title).forEach { placeholder ->
            replacements[placeholder]?.let { replacement ->
                val wrapped = FormOnboardingUtils.wrapPlaceholder(placeholder)
                // indexOf returns -1 if the wrapped form is absent, so the title must contain
                // every extracted placeholder in wrapped form.
                val start = titleBuilder.indexOf(wrapped)
                titleBuilder.replace(
                    start,
                    start + wrapped.length,
                    replacement
                )
            }
        }

        // A new page is built field by field so that only the title differs from the stored
        // parent; the cache is carried over from the found screen.
        parentScreen = OnboardingScreen.Parent(
            page = OnboardingPageUiModel(
                type = parent.type,
                content = OnboardingPageContentUiModel(
                    label = parent.content.label,
                    title = titleBuilder.toString(),
                    description = parent.content.description,
                    imageUrl = parent.content.imageUrl,
                    buttonText = parent.content.buttonText,
                    underButtonText = parent.content.underButtonText,
                    questions = parent.content.questions,
                    tags = parent.content.tags
                ),
                conditionForChild = parent.conditionForChild,
                childPages = parent.childPages,
                step = parent.step
            ),
            cache = screen.cache
        )

        isLoggedIn = repository.isUserAuthorized()

        // A stored city id that is missing or not numeric yields null rather than failing.
        cityId = (repository.screenController.getAnswer(KEY_CITY_ID) as? String)?.toIntOrNull()
    }
}
