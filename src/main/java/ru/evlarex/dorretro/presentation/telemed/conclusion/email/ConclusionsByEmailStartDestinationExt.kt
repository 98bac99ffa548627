package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

/**
 * The analytics start flow of the email request: from the conclusion screen it is the medical
 * report, after a consultation's express rating it is the express response.
 */
internal fun ConclusionsByEmailStartDestination.toAnalyticsStartFlow(): StartFlow =
    when (this) {
        ConclusionsByEmailStartDestination.CONCLUSION -> StartFlow.MEDICAL_REPORT
        ConclusionsByEmailStartDestination.EXPRESS_RATING -> StartFlow.AFTER_EXPRESS_RESPONSE
    }
