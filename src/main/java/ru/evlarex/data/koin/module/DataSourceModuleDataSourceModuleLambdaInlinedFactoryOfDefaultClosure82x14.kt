/*
 * Supplies Koin with a ResponseDataSourceImpl whose only dependency, a ResponseApi, is taken from
 * the scope given to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.response.ResponseApi
import ru.evlarex.data.net.response.ResponseDataSourceImpl

/** Koin factory that builds [ResponseDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x14 :
  (Scope, ParametersHolder) -> ResponseDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): ResponseDataSourceImpl {
    // Koin throws here if the scope has no ResponseApi definition, so no half-built instance is
    // returned.
    val api = scope.get<ResponseApi>()
    return ResponseDataSourceImpl(responseApi = api)
  }
}
