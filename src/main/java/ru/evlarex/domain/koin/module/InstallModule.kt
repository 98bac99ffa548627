/*
 * Declares one factory that yields a new GetInstallSourcesInfoUseCaseImpl per request, bound to
 * GetInstallSourcesInfoUseCase so callers can inject the interface.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCase
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCaseImpl

internal val installModule =
  module {
    factoryOf(::GetInstallSourcesInfoUseCaseImpl) bind GetInstallSourcesInfoUseCase::class
  }
