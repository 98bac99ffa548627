/*
 * Builds a UserDbDataSourceImpl from two database DAOs resolved from the Koin scope, the user DAO
 * first and the session DAO second.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.session.SessionDao
import ru.evlarex.data.db.user.UserDao
import ru.evlarex.data.db.user.UserDbDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x28 :
    Function2<Scope, ParametersHolder, UserDbDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): UserDbDataSourceImpl {
    // Fetch order does not matter; what counts is that sessionDao is passed first.
    val userDao: UserDao = scope.get(UserDao::class, null, null)
    // If either DAO binding is absent, get throws before any data source is created.
    val sessionDao: SessionDao = scope.get(SessionDao::class, null, null)
    return UserDbDataSourceImpl(sessionDao, userDao)
  }
}
