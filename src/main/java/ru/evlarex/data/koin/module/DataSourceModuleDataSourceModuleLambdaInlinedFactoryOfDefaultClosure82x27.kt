/*
 * Produces a ResponsesDataSourceImpl from the clinicordoctor package. Its only dependency is the
 * ResponseApi resolved from the Koin scope under its default, unqualified binding.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.response.ResponseApi
import ru.evlarex.data.net.response.clinicordoctor.ResponsesDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x27 :
    Function2<Scope, ParametersHolder, ResponsesDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ResponsesDataSourceImpl {
    val responseApi: ResponseApi = scope.get(ResponseApi::class, null, null)
    return ResponsesDataSourceImpl(responseApi)
  }
}
