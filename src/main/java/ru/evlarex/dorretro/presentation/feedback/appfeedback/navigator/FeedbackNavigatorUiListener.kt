/*
 * Single callback for a category click, implemented by whatever supplies the screen state.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

interface FeedbackNavigatorUiListener {
    fun onCategoryClick(category: FeedbackNavigatorCategoryUiModel)
}
