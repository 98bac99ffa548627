/*
 * Supplies a DiariesNotificationBannerDataSourceImpl built around the DiariesNotificationBannerDao
 * that the Koin scope provides.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x77 : Function2<Scope, ParametersHolder, DiariesNotificationBannerDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): DiariesNotificationBannerDataSourceImpl {
		// The lookup is unqualified, so the DAO's default definition is used.
		val dao = scope.get<DiariesNotificationBannerDao>(DiariesNotificationBannerDao::class, null, null)
		return DiariesNotificationBannerDataSourceImpl(dao)
	}
}
