package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Stable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.model.UiState

/**
 * Shared source of response data for the details screen; callers read and write its state flows.
 */
@Stable
public interface ResponseDetailsRepository {
    /**
     * Loading, content or error of the response; starts as loading, meaning nothing has loaded yet.
     */
    public val uiState: MutableStateFlow<UiState<Unit>>

    /**
     * Where the comments start: the destination the screen was opened with.
     */
    public val commentsState: MutableStateFlow<PatientStartDestination>

    /**
     * Becomes true once the response was reloaded after a change (a like, a comment).
     */
    public val hasResponseRefreshed: MutableStateFlow<Boolean>

    public abstract suspend fun fetchResponse()

    public abstract fun observeResponse(): Flow<UserInfo>

    /**
     * Unlike observeResponse, this emits only non-null values, so it waits until a response
     * exists.
     */
    public abstract fun observeNonNullResponse(): Flow<ResponseUiModel>

    /**
     * A null id is accepted.
     */
    public abstract fun getCommentById(id: Int?): Flow<CommentUiModel>

    public abstract fun getResponse(): ResponseUiModel

    /**
     * The destination and dispatcher decide where the flow goes once the request succeeds.
     */
    public abstract suspend fun startTelemedRequest(responseId: Int, destination: PatientStartDestination, actionDispatcher: ActionDispatcher)
}
