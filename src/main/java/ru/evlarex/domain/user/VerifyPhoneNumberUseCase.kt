/*
 * Phone-verification use case contract: a FlowUseCase with Unit input and output.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface VerifyPhoneNumberUseCase : FlowUseCase<Unit, Unit>
