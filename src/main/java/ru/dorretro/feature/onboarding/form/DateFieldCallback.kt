/*
 * Routes date input results into the shared date state: one mode sets the date error text, and the
 * other stores the entered text and clears the error.
 */
package ru.dorretro.feature.onboarding.form

import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.onboarding.R

// mode 0 shows the date error; any other mode accepts the entered text
internal class DateFieldCallback(
    private val state: FormOnboardingQuestionDateState,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(result: String) {
        when (mode) {
            0 -> {
                state.errorText.value = UiText.StringResource(R.string.date_error)
            }
            else -> {
                // Text longer than 8 characters is dropped, which leaves the previous text and
                // error as they were.
                if (result.length <= 8) {
                    state.dateText.value = result
                    state.errorText.value = UiText.empty()
                }
            }
        }
    }
}
