/*
 * Backs the appointment onboarding geo step. At construction it fetches the parent screen for the
 * saved position and flow type from the repository's screen controller, puts the service name into
 * the title, and reads the login flag and the city answer. Two MutableState fields carry one-shot
 * events to the UI: one opens the metro/district picker, the other moves on. A picker result or a
 * "Not now" click writes the geo answer into the shared screen controller before the move-on event
 * fires.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen

/**
 * The position, together with the flow type, selects the screen that the screen controller
 * returns.
 */
private const val KEY_POSITION = "position"
private const val KEY_CITY_ID = "city_id"

internal class AppointmentOnboardingGeoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    internal val repository: OnboardingRepository,
) : ViewModel() {

    internal val position = savedStateHandle.get<Int>(KEY_POSITION).orNegativeOne()
    internal val formFlowType: OnboardingFormFlowType = OnboardingRoute.AppointmentForm.Args.getFlow(savedStateHandle)

    val parentScreen: OnboardingScreen.Parent
    val isLoggedIn: Boolean
    val cityId: Int?
    /** One-shot request to open the metro / district picker. */
    val selectedCity: MutableState<UiEvent<WhereFilterContract.Params>?> = mutableStateOf(null)
    /** One-shot signal that the geo answer is settled and the onboarding goes on. */
    val selectedService: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

    init {
        // The cast requires the screen at this position to be a Parent; any other kind throws
        // here, inside the constructor.
        val screen = repository.screenController.getScreen(position, formFlowType) as OnboardingScreen.Parent

        val parent = screen.page

        // Only the APPOINTMENT_GEO page gets a replacement: the chosen service's name, or an empty
        // string when no service or name is set.
        val replacements = when (parent.type) {
            OnboardingPageType.APPOINTMENT_GEO -> {
                mapOf(
                    "SERVICE_NAME" to (repository.screenController.service?.service?.name ?: "")
                )
            }

            else -> emptyMap()
        }

        // Substitute the known placeholders found in the title
        val titleBuilder = StringBuilder(parent.content.title)
        // Each placeholder with a replacement swaps its leftmost wrapped occurrence. The index is
        // found again after every swap, so earlier replacements of another length do not shift
        // later ones. Placeholders without a replacement stay as written.
        FormOnboardingUtils.extractPlaceholders(parent.content.title).forEach { placeholder ->
            replacements[placeholder]?.let { replacement ->
                val wrapped = FormOnboardingUtils.wrapPlaceholder(placeholder)
                val start = titleBuilder.indexOf(wrapped)
                titleBuilder.replace(
                    start,
                    start + wrapped.length,
                    replacement
                )
            }
        }

        // Copies every field of the stored page except the title, and keeps the original cache.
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

        // The answer counts only when it is a String that parses as an Int: "12" gives 12, while
        // "abc", a non-String value or no answer gives null.
        cityId = (repository.screenController.getAnswer(KEY_CITY_ID) as? String)?.toIntOrNull()
    }

    /**
     * "Choose": opens the metro / district picker for the answered city.
     */
    fun onChooseGeoClick() {
        // Each click makes a new UiEvent, so the picker opens again even with unchanged params;
        // cityId may be null.
        selectedCity.value = UiEvent(WhereFilterContract.Params(startDest = WhereFilterContract.StartDest.ONBOARDING, cityId = cityId))
    }

    /**
     * The picker's answer: the chosen metro stations and districts become the geo answer; a
     * cancelled pick keeps the screen open.
     */
    fun onGeoResult(result: WhereFilterContract.FilterResult?) {
        // A null result or null allFilters leaves the stored geo answer and both events untouched.
        val filters = result?.allFilters ?: return
        repository.screenController.geo = AppointmentOnboardingAnswerGeo(
            metroStationIds = filters.metroStationIds,
            cityDistrictIds = filters.cityDistrictIds,
        )
        selectedService.value = UiEvent(Unit)
    }

    /**
     * "Not now": goes on without a geo answer.
     */
    fun onNotNowClick() {
        repository.screenController.geo = null
        selectedService.value = UiEvent(Unit)
    }
}
