/*
 * Builds a UserSubscriptionDbDataSourceImpl for Koin from the UserSubscriptionDao registered in
 * the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.subscription.UserSubscriptionDao
import ru.evlarex.data.db.subscription.UserSubscriptionDbDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x66 : Function2<Scope, ParametersHolder, UserSubscriptionDbDataSourceImpl> {
	override fun invoke(scope: Scope, it: ParametersHolder): UserSubscriptionDbDataSourceImpl {
		// The DAO must be resolvable in this scope when invoke runs, or Koin raises an error.
		val dao = scope.get<UserSubscriptionDao>(UserSubscriptionDao::class, null, null)
		return UserSubscriptionDbDataSourceImpl(dao)
	}
}
