package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.ChangeCityCountryResult

/**
 * Sealed so that every place handling answers must cover the predefined and free-text cases.
 */
sealed interface OnboardingFormAnswer : Parcelable {

    /**
     * The raw value sent with the form: the typed text, the chosen item's value, or the list of
     * the chosen items' values.
     */
    /**
     * The answer as text for analytics: the typed text, the chosen item's value, or the chosen
     * values joined with ", ".
     */
    val stringValue: String
        get() = when (this) {
            is CustomAnswer -> value
            is ExistingAnswer.Single -> item.value
            is ExistingAnswer.Multiple -> answers.joinToString { it.value }
        }

    fun getValue(): Any = when (this) {
        is CustomAnswer -> value
        is ExistingAnswer.Single -> item.value
        is ExistingAnswer.Multiple -> answers.map { it.value }
    }

    /**
     * An answer built from the page's predefined items, as opposed to free text typed by the user.
     */
    sealed interface ExistingAnswer : OnboardingFormAnswer {
        @Parcelize
        data class Multiple(
            val answers: ArrayList<OnboardingPageQuestionItemUiModel>,
        ) : ExistingAnswer

        @Parcelize
        data class Single(
            val item: OnboardingPageQuestionItemUiModel,
            val result: ChangeCityCountryResult?,
        ) : ExistingAnswer
    }

    @Parcelize
    data class CustomAnswer(
        val value: String,
    ) : OnboardingFormAnswer
}
