/*
 * Gives analytics flow use cases their own exception handler, replacing the inherited one with a
 * Koin instance registered under the analytic qualifier.
 */
package ru.evlarex.domain.analytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.koin.ExceptionHandlerType

abstract class AnalyticsFlowUseCaseImpl<P, R> : FlowUseCaseImpl<P, R>(), KoinComponent {
  /**
   * The delegate resolves lazily on first access, so the named definition must be registered in
   * Koin before that access.
   */
  override val exceptionHandler: ExceptionHandler by inject(named(ExceptionHandlerType.Analytic))
}
