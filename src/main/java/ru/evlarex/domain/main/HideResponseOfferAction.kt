/*
 * Declares the timer action that hides a response offer, driven by HideResponseOfferParams.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.common.TimerAction
import ru.evlarex.domain.userfeedback.HideResponseOfferParams

interface HideResponseOfferAction : TimerAction<HideResponseOfferParams> {
}
