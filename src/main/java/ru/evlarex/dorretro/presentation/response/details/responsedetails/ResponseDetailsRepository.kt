package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Stable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * Shared source of response data for the details screen; callers read and write its state flows.
 */
@Stable
public interface ResponseDetailsRepository {
    /**
     * Returns failure as a Result value instead of throwing, so callers must check the outcome.
     */
    public abstract suspend fun fetchResponse(): Result<Unit>

    /**
     * The flows are mutable and start as null, meaning nothing has loaded yet.
     */
    public abstract fun getDetailsState(): MutableStateFlow<ResponseDetailsRepositoryState?>

    public abstract fun getCommentsState(): MutableStateFlow<ResponseCommentsRepositoryState?>

    public abstract fun getRequestState(): MutableStateFlow<*>

    public abstract fun observeResponse(): Flow<ResponseUiModel?>

    /**
     * Unlike observeResponse, this emits only non-null values, so it waits until a response
     * exists.
     */
    public abstract fun observeNonNullResponse(): Flow<ResponseUiModel>

    /**
     * A null id is accepted, so the result is nullable too.
     */
    public abstract fun observeCommentById(commentId: Int?): Flow<CommentUiModel?>

    public abstract fun getResponse(): ResponseUiModel

    /**
     * The destination and dispatcher decide where the flow goes once the request succeeds.
     */
    public abstract suspend fun startTelemedRequest(id: Int, redirectAfterSuccess: PatientStartDestination, dispatcher: ActionDispatcher): Result<Unit>
}
