/*
 * Closed set of places the navigator can go to: back, or the FAQ or the chat for a chosen
 * category.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

sealed interface FeedbackNavigatorRoute {
    data object Back : FeedbackNavigatorRoute
    data class Faq(val category: FeedbackNavigatorCategoryUiModel) : FeedbackNavigatorRoute

    data class Chat(val category: FeedbackNavigatorCategoryUiModel) : FeedbackNavigatorRoute
}
