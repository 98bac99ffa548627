package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

/**
 * Holds a single selected item plus an optional city and country change result. The result is sent
 * along with the item.
 */
@Stable
class FormOnboardingQuestionPlacementState(
    /**
     * данные по вопросу
     */
    override val question: OnboardingPageQuestionUiModel,
    /**
     * начальное значение
     */
    model: OnboardingPageQuestionItemUiModel?,
    /**
     * результат смены города и страны
     */
    result: ChangeCityCountryResult?
) : FormOnboardingQuestionState(question) {
    /**
     * текущий ответ
     */
    val selectedItem = mutableStateOf(value = model)

    /**
     * новый город и страна
     */
    val result = mutableStateOf(value = result)

    /**
     * Throws IllegalStateException when nothing is selected, so read this only when isBlank is
     * false.
     */
    override val answer: OnboardingFormAnswer
        get() =
            OnboardingFormAnswer.ExistingAnswer.Single(
                item = checkNotNull(value = selectedItem.value),
                result = result.value
            )

    override val isBlank: Boolean
        get() = selectedItem.value == null

    /**
     * This question type never reports an error.
     */
    override val hasError: Boolean
        get() = false

    override val isValid: Boolean
        get() {
            // No selection is valid only for an optional question.
            return if (isBlank) !question.required
            else true
        }

    /**
     * The city or country picker's answer: a city or a country selects the row of its kind and is
     * kept; a failed or cancelled pick changes nothing.
     */
    fun onResult(result: ChangeCityCountryResult?) {
        val key = when (result) {
            is ChangeCityCountryResult.City -> "city_id"
            is ChangeCityCountryResult.Country -> "country_code"
            else -> return
        }
        this.result.value = result
        selectedItem.value = question.items.firstOrNull { it.value == key }
    }
}
