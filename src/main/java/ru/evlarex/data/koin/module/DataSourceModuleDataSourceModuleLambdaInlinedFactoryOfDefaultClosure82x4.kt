/*
 * Builds a LibraryDataSourceImpl around the LibraryApi that the supplied scope resolves under its
 * unqualified binding, returning a new instance on each invoke. get throws if no binding exists.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.library.LibraryApi
import ru.evlarex.data.net.library.LibraryDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x4 :
    Function2<Scope, ParametersHolder, LibraryDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): LibraryDataSourceImpl {
    val libraryApi: LibraryApi = scope.get(LibraryApi::class, null, null)
    return LibraryDataSourceImpl(libraryApi)
  }
}
