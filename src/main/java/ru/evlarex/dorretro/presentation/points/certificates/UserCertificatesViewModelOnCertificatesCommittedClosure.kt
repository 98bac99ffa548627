/*
 * Wraps the view model as a suspend function: each invocation emits one Unit on
 * certificatesCommitted, and the scope argument is ignored.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import kotlinx.coroutines.CoroutineScope

// Signals that the user's certificates were committed
internal class UserCertificatesViewModelOnCertificatesCommittedClosure(
    private val model: UserCertificatesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.certificatesCommittedMutable.emit(Unit)
    }
}
