/*
 * Declares the abandoned-appointment in-app use case, which takes no input and yields an optional
 * InApp.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.InApp

public interface GetAbandonedAppointmentInAppUseCase : FlowUseCase<Unit, InApp?>
