/*
 * Builds a GetDocumentsUseCaseImpl on each call by pulling one DocumentsDataSource out of the Koin
 * scope it is handed.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.usecaseimpl.GetDocumentsUseCaseImpl
import support.FactoryLambdas

public class DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x1 : Function2<Scope, ParametersHolder,
        GetDocumentsUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): GetDocumentsUseCaseImpl {
        // FactoryLambdas turns the scope and params into the class key, and the null qualifier and
        // null parameters ask Koin for the plain, unnamed DocumentsDataSource definition.
        val source = scope.get<DocumentsDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                DocumentsDataSource::class.java), null, null)
        return GetDocumentsUseCaseImpl(source)
    }
}
