/*
 * Contract for loading a public profile, keyed by an Int profile id.
 */
package ru.evlarex.domain.profiles

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.profiles.model.PublicProfile

interface GetPublicProfileUseCase: FlowUseCase<Int, PublicProfile>
