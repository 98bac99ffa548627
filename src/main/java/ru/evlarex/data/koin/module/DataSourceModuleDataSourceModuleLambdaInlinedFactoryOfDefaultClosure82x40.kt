/*
 * Resolves DocumentsApi from the Koin scope with a null qualifier and null parameters, then wraps
 * it in a new DocumentsDataSourceImpl that invoke returns to the caller.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.doc.DocumentsApi
import ru.evlarex.data.net.doc.DocumentsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x40 :
    Function2<Scope, ParametersHolder, DocumentsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): DocumentsDataSourceImpl {
    val documentsApi: DocumentsApi = scope.get(DocumentsApi::class, null, null)
    return DocumentsDataSourceImpl(documentsApi)
  }
}
