package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.response.details.comment.AddCommentViewModel

/**
 * Koin factory that builds a AddCommentViewModel in the response details activity scope, which holds the
 * shared ResponseDetailsRepository; the params argument is not read.
 */
internal class ResponseDetailsModuleResponseDetailsModuleLambdaLambdaInlinedViewModelOfDefaultClosure5x4x1 :
    Function2<Scope, ParametersHolder, AddCommentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddCommentViewModel =
        AddCommentViewModel(scope.get(), scope.get(), scope.get())
}
