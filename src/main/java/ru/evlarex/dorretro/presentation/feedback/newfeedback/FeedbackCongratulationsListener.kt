/*
 * Receives congratulations events: shown with params and a rate flag, an action id, or a promo
 * click.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

interface FeedbackCongratulationsListener {
    fun onCongratulationsShown(params: SentFeedbackParams, isRate: Boolean)
    fun onCongratulationsAction(id: Int)
    fun onShowPromoClicked()
}
