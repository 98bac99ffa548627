/*
 * Wraps a receiver as a no-argument callback. Invoking it casts the receiver to SymptomsViewModel
 * and calls reload; a receiver of any other type throws.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms


// Bound reference to SymptomsViewModel.retry
internal class SymptomsFragmentObserveViewModelClosure3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    functionName: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    private val receiver: Any? = boundReceiver

    override fun invoke() {
        (receiver as SymptomsViewModel).reload()
    }
}
