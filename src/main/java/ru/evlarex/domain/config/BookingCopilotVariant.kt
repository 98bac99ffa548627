package ru.evlarex.domain.config

import ru.evlarex.domain.analytics.models.StartFlow

/**
 * The variant of the booking copilot that the remote config turns on; [value] is its number in
 * the config. A variant other than [NONE] opens the copilot only from [allowedStartFlows];
 * [withoutSecondStep] skips the additional-criteria step after the main choice.
 */
enum class BookingCopilotVariant(
    val value: Int,
    val allowedStartFlows: Set<StartFlow>,
    val withoutSecondStep: Boolean,
) {
    NONE(0, emptySet(), false),
}
