/*
 * Gives Koin a TelemedTutorialsDataSourceImpl. invoke resolves the TelemedTutorialViewsDao from
 * the given scope and wraps it. If no such DAO is registered, Koin throws and no data source is
 * built.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialViewsDao
import ru.evlarex.data.db.telemed.tutorial.TelemedTutorialsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x62 : Function2<Scope, ParametersHolder, TelemedTutorialsDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): TelemedTutorialsDataSourceImpl {
		val dao = scope.get<TelemedTutorialViewsDao>(TelemedTutorialViewsDao::class, null, null)
		return TelemedTutorialsDataSourceImpl(dao)
	}
}
