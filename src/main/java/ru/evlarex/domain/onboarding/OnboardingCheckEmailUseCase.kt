/*
 * Flow contract that checks an email string and yields no value.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase

interface OnboardingCheckEmailUseCase : FlowUseCase<String, Unit>
