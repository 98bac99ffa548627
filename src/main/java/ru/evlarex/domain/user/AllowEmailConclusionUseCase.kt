/*
 * Use case contract that takes an AllowEmailConclusionPayload and produces Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface AllowEmailConclusionUseCase : FlowUseCase<AllowEmailConclusionPayload, Unit>
