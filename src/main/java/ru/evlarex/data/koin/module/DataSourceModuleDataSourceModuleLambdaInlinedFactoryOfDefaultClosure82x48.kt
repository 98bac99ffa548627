/*
 * Module-internal function that creates a StoriesDbDataSourceImpl for Koin, pulling its one
 * dependency from the scope by type and ignoring the parameters holder.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.stories.StoriesDbDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x48 :
  Function2<Scope, ParametersHolder, StoriesDbDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StoriesDbDataSourceImpl {
    return StoriesDbDataSourceImpl(
      scope.get()
    )
  }
}
