/*
 * Module-internal Koin definition that builds a PlusTutorialsDataSourceImpl around the
 * PlusTutorialViewsDao from the scope. Parameters the caller supplies do not change which DAO is
 * used.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewsDao
import ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x64 : Function2<Scope, ParametersHolder, PlusTutorialsDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): PlusTutorialsDataSourceImpl {
		val dao = scope.get<PlusTutorialViewsDao>(PlusTutorialViewsDao::class, null, null)
		return PlusTutorialsDataSourceImpl(dao)
	}
}
