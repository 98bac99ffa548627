/*
 * Declares a flow use case that takes no input and yields lists of UserCertificate.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.UserCertificate

interface GetUserCertificatesUseCase : FlowUseCase<Unit, List<UserCertificate>>
