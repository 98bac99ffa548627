/*
 * Applies view model values to the new-feedback screen. The type passed in decides how each value
 * is read. Type 0 takes a one-shot sent-result event and navigates, 1 shows a one-shot message in
 * a snackbar, 2 toggles the loading button, 3 applies a search result, 4 sets the input hint, and
 * any other type shows or hides the service row. Because the value arrives as Any? and is cast in
 * each branch, every instance must observe a source of the matching type, or the cast throws.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.core.view.isGone
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.evlarex.dorretro.R

class CreateNewFeedbackObserver(
    private val fragment: CreateNewFeedbackFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) = when (type) {
        0 -> {
            val event = (value as Event<FeedbackSentResult>).getContentIfNotHandled()
            // A null event skips navigation.
            if (event != null) {
                // Only ratings 4 and 5 count. For example, a rating of 3 gives false.
                val isRate = fragment.viewModel.rating > 3
                // True if the form was opened for a doctor or if a doctor was picked in search.
                val hasDoctor = fragment.viewModel.isDoctor || fragment.viewModel.doctorSearchResult != null
                val params = SentFeedbackParams(
                    event.responseId,
                    isRate,
                    hasDoctor,
                    event.isRate
                )

                // A non-empty pendingText leads to the add-email step. A null or "" value goes
                // straight to congratulations.
                if (!fragment.viewModel.pendingText.isNullOrEmpty()) {
                    fragment.navigationCallback.navigateToAddEmail(params)
                } else {
                    fragment.navigationCallback.navigateToCongratulations(params)
                }
            }

            Unit
        }
        1 -> {
            val event = (value as Event<String>).getContentIfNotHandled()
            if (event != null) {
                fragment.showSnackbar(event, fragment.view)
            }

            Unit
        }
        2 -> {
            // binding!! throws if this runs after the fragment's view is destroyed.
            fragment.binding!!.loadingButton.setLoading(value as Boolean)

            Unit
        }
        3 -> {
            val result = value as SearchResult

            when (result.section) {
                SearchSectionType.DOCTOR -> {
                    fragment.viewModel.onSearchResultSelected(result)
                }
                SearchSectionType.CLINIC -> {
                    // A null title is treated as empty.
                    val clinicTitle = result.title ?: ""
                    // An empty title drops the clinic selection instead of keeping a result
                    // without a name.
                    fragment.viewModel.clinicSearchResult =
                        if (clinicTitle.isNotEmpty()) {
                            result
                        } else {
                            null
                        }

                    fragment.viewModel.clinicNameState.apply {
                        setText(clinicTitle)
                        validate()
                    }

                    // For example, a title of "" picks new_feedback_title_no_clinic.
                    val title = if (clinicTitle.isEmpty()) R.string.new_feedback_title_no_clinic else R.string.new_feedback_title_with_clinic
                    fragment.viewModel.titleLiveData.value = fragment.viewModel.getStringRes(title)

                    // Pairs the new clinic id with the earlier doctor selection. Either id may be
                    // null.
                    fragment.viewModel.searchExistingFeedback(result.params?.id, fragment.viewModel.doctorSearchResult?.params?.id)
                }
                else -> {}
            }

            Unit
        }
        4 -> {
            fragment.binding!!.textInput.hint = value as String?

            Unit
        }
        else -> {
            run {
                val name = value as IdWithName?
                fragment.binding!!.run {
                    // Hidden for a null name, a null id, or id 0 with a blank name. Id 0 with the
                    // name "Cleaning" stays visible.
                    val isGone = name == null || name.id == null || (name.id == 0 && name.name.isBlank())
                    textServiceName.isGone = isGone
                    textServiceName.text = name?.name
                    // The remove icon follows the text, so it never shows without a service name.
                    imgServiceRemove.isGone = textServiceName.isGone
                }
            }

        }
    }
}
