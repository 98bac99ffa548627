package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SymptomsViewModel.retry
internal class SymptomsFragmentObserveViewModelClosure3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    functionName: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, functionName, signature, flags), () -> Any? {
    /**
     * Fails with a cast error unless the bound receiver is a SymptomsViewModel.
     */
    override fun invoke(): Any? {
        (receiver as SymptomsViewModel).retry()
        return Unit
    }
}
