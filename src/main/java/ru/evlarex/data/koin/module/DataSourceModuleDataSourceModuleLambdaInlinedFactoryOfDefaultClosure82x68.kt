/*
 * Wires an ExtendedSubscriptionDbDataSourceImpl to the ExtendedSubscriptionDao taken from the Koin
 * scope. Each invoke call constructs a new data source object, while the DAO's lifetime follows
 * its own registration.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDbDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x68 : Function2<Scope, ParametersHolder, ExtendedSubscriptionDbDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): ExtendedSubscriptionDbDataSourceImpl {
		val dao = scope.get<ExtendedSubscriptionDao>(ExtendedSubscriptionDao::class, null, null)
		return ExtendedSubscriptionDbDataSourceImpl(dao)
	}
}
