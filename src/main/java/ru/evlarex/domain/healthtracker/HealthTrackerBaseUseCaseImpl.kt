/*
 * Base for health tracker use cases. It supplies the exception handler registered in Koin under
 * the HealthTracker qualifier, which is resolved lazily on first access rather than when the use
 * case is built.
 */
package ru.evlarex.domain.healthtracker

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.koin.ExceptionHandlerType

abstract class HealthTrackerBaseUseCaseImpl<P, R> : FlowUseCaseImpl<P, R>(), KoinComponent {

  private val exceptionHandlerLazy: Lazy<ExceptionHandler> =
    inject(named(ExceptionHandlerType.HealthTracker))

  override val exceptionHandler: ExceptionHandler
    get() = exceptionHandlerLazy.value
}
