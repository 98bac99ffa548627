/*
 * Builds a SessionDataSourceImpl for Koin by resolving a SessionDao and a UserDao from the
 * caller's scope and passing both to the constructor.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.session.SessionDao
import ru.evlarex.data.db.session.SessionDataSourceImpl
import ru.evlarex.data.db.user.UserDao

/** Koin factory that builds [SessionDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x1 :
  (Scope, ParametersHolder) -> SessionDataSourceImpl {
  /**
   * Resolves the two DAOs in order, session first; if either lookup finds no definition, Koin
   * throws and no data source is built.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): SessionDataSourceImpl {
    val sessionDao = scope.get<SessionDao>()
    val userDao = scope.get<UserDao>()
    return SessionDataSourceImpl(dao = sessionDao, userDao = userDao)
  }
}
