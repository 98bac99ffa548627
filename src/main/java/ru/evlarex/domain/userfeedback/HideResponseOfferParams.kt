/*
 * Carries the response id and hide flag for HideResponseOfferUseCase.
 */
package ru.evlarex.domain.userfeedback

class HideResponseOfferParams(
    val responseId: Int,
    val shouldHide: Boolean,
) {
    companion object
}
