/*
 * Declares a flow use case that toggles a like by response id and yields a Boolean.
 */
package ru.evlarex.domain.response

import ru.evlarex.domain.FlowUseCase

interface ToggleResponseLikeUseCase : FlowUseCase<Int, Boolean>
