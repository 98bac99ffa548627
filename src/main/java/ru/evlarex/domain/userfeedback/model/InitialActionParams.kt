/*
 * Holds the optional landing page passed as initial action input.
 */
package ru.evlarex.domain.userfeedback.model

import ru.evlarex.domain.onboarding.model.LandingPage

class InitialActionParams(
    val landingPage: LandingPage?
)
