package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.response.clinicordoctor.model.Response

/**
 * Clicks of the leave-feedback card (LeaveFeedbackAdapter): its button and its points label. The
 * card sits after the response offers on home and on the user's feedback screen.
 */
interface LeaveFeedbackCardListener {
    /** The card's button; [position] is the card's place in its adapter. */
    fun onAddResponseClicked(position: Int)

    /** The card's points label; [rating] is the points a feedback earns. Hosts without it ignore it. */
    fun onLeaveFeedbackClick(rating: Int) = Unit

    /** A left response is opened from the card's host. Hosts without responses ignore it. */
    fun onResponseDetailsClick(response: Response) = Unit
}
