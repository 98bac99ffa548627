/*
 * Registers ShouldUseCaptchaUseCaseImpl as a Koin factory that can be resolved through
 * ShouldUseCaptchaUseCase, building a new instance for each lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCase
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCaseImpl

public val captchaModule: org.koin.core.module.Module = module {
  // The get() resolves the constructor's single dependency only when the factory runs, so some
  // loaded module must define it.
  factory { ShouldUseCaptchaUseCaseImpl(get()) }.bind<ShouldUseCaptchaUseCase>()
}
