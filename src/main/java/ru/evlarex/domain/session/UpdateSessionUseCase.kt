/*
 * Use case that applies an UpdateSessionPayload to the stored session and returns nothing.
 */
package ru.evlarex.domain.session

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.session.model.UpdateSessionPayload

interface UpdateSessionUseCase : FlowUseCase<UpdateSessionPayload, Unit>
