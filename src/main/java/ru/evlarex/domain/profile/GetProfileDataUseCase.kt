/*
 * Declares a flow use case that takes no input and emits ProfileData.
 */
package ru.evlarex.domain.profile

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.profile.model.ProfileData

interface GetProfileDataUseCase : FlowUseCase<Unit, ProfileData>
