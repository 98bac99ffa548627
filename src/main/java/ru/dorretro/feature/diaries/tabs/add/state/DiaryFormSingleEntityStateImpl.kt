/*
 * Lets single entities show their own validation error from the form-wide list.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel

internal fun DiaryFormEntityState.Single.showError(
    errors: List<DiaryFormValidationErrorUiModel>,
    setError: (String) -> Unit
) {
    // Takes the first error whose relatedId matches this entity.
    val error = errors.find { error -> error.relatedId == entity.relatedId }
        ?.message
        .orEmpty()
    // With no matching error or a blank message, setError is not called, so the previous error
    // text stays.
    if (error.isNotBlank()) {
        setError(error)
    }
}
