/*
 * Answers each question from WhereLocationDataSource and then records it as shown. Reading a
 * question therefore also updates the stored state, so repeated calls can give different answers.
 */
package ru.evlarex.domain.location

internal class WhereLocationInteractorImpl(
    private val dataSource: WhereLocationDataSource
) : WhereLocationInteractor {

    override fun shouldShowRationale(): Boolean {
        // The value is read before the mark, so this call returns the state from before it. The
        // mark is written even when the answer is false.
        val shouldShowRationale = dataSource.shouldShowRationale()
        dataSource.markRationaleShown()
        return shouldShowRationale
    }

    override fun shouldShowPermissionDialog(): Boolean {
        val shouldShowPermissionDialog = dataSource.shouldShowPermissionDialog()
        dataSource.markPermissionDialogShown()
        return shouldShowPermissionDialog
    }
}
