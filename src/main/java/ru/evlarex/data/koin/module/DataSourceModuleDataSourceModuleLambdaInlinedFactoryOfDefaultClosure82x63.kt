/*
 * Creates a SurveyDataSourceImpl for Koin and hands it the SurveyApi looked up in the supplied
 * scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.survey.SurveyApi
import ru.evlarex.data.net.survey.SurveyDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x63 : Function2<Scope, ParametersHolder, SurveyDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): SurveyDataSourceImpl {
		// The unqualified, default SurveyApi definition is used.
		val api = scope.get<SurveyApi>(SurveyApi::class, null, null)
		return SurveyDataSourceImpl(api)
	}
}
