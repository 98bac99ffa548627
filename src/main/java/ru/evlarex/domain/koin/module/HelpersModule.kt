/*
 * Registers ParseLinkUseCaseImpl as a factory bound to ParseLinkUseCase, so every injection of
 * that interface gets a new instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.helpers.ParseLinkUseCaseImpl

internal val helpersModule =
  module {
    factoryOf(::ParseLinkUseCaseImpl) bind ParseLinkUseCase::class
  }
