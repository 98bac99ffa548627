/*
 * Builds a CaptchaDataSourceImpl for the Koin container by fetching its CaptchaApi from the
 * calling scope and passing it to the constructor.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.captcha.CaptchaApi
import ru.evlarex.data.net.captcha.CaptchaDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x61 : Function2<Scope, ParametersHolder, CaptchaDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): CaptchaDataSourceImpl {
		// A null qualifier and null parameters resolve the default, unnamed CaptchaApi definition.
		val api = scope.get<CaptchaApi>(CaptchaApi::class, null, null)
		return CaptchaDataSourceImpl(api)
	}
}
