/*
 * Builds a ShouldUseCaptchaUseCaseImpl for the given Koin scope; the parameters holder is not
 * read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.captcha.CaptchaDataSource
import ru.evlarex.domain.captcha.ShouldUseCaptchaUseCaseImpl

public class CaptchaModuleCaptchaModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, ShouldUseCaptchaUseCaseImpl> {
    /**
     * The single CaptchaDataSource is resolved with no qualifier, so the lookup throws if no
     * default definition for that class is loaded.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldUseCaptchaUseCaseImpl =
            ShouldUseCaptchaUseCaseImpl(scope.get(CaptchaDataSource::class, null, null))

}
