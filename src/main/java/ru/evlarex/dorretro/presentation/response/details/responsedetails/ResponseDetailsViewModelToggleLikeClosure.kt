/*
 * Handles one like-toggle result for ResponseDetailsViewModel: a success refetches the response,
 * and a failure shows its exception as a toast.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

class ResponseDetailsViewModelToggleLikeClosure(private val model: ResponseDetailsViewModel) : suspend (Result<Boolean>) -> Unit {
    override suspend fun invoke(result: Result<Boolean>) {
        if (result.isSuccess) {
            model.repository.fetchResponse()
        }

        result.onFailure {
            model.state.showToast(it)
        }
    }
}
