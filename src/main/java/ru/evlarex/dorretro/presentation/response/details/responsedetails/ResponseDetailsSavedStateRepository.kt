/*
 * Holds the loaded response, the current user, a start destination and a refresh flag in state
 * flows, and saves them through the owner's saved-state registry so they survive recreation.
 * Loading combines the user and response use cases, maps the domain response into UI models,
 * stores both values and marks the UI state as content, or as error on failure. Observers get
 * non-null flows that stay silent until a load or restore fills them. getResponse and
 * fetchResponse only work once the response is present.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import android.os.Bundle
import androidx.compose.runtime.Stable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.response.GetResponseUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseAuthorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseClinicUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseDoctorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.toCommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.model.UiState

@Stable
public class ResponseDetailsSavedStateRepository(
  registryOwner: SavedStateRegistryOwner,
  private val getResponseUseCase: GetResponseUseCase,
  private val getUserUseCase: GetUserUseCase,
) : ResponseDetailsRepository, SavedStateRegistry.SavedStateProvider {

  /**
   * KEY_RESPONSE names both the registry entry and the response inside the saved bundle.
   */
  private companion object {
    const val KEY_RESPONSE: String = "KEY_RESPONSE"
    const val KEY_USER: String = "KEY_USER"
    const val KEY_START_DESTINATION: String = "KEY_START_DESTINATION"
    const val KEY_HAS_RESPONSE_REFRESHED: String = "KEY_HAS_RESPONSE_REFRESHED"
  }

  /**
   * Starts as Loading, and a restore leaves it there unless both the response and the user come
   * back.
   */
  override val uiState: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.Loading)

  override val commentsState: MutableStateFlow<PatientStartDestination> =
    MutableStateFlow(PatientStartDestination.DEFAULT)

  private val response: MutableStateFlow<ResponseUiModel?> = MutableStateFlow(null)
  /**
   * Skips the initial null, so observers and comment lookups wait for the first load or restore
   * and then follow each later reload.
   */
  private val responseFlow: Flow<ResponseUiModel> = response.filterNotNull()

  override val hasResponseRefreshed: MutableStateFlow<Boolean> = MutableStateFlow(false)

  private val user: MutableStateFlow<UserInfo?> = MutableStateFlow(null)
  private val userFlow: Flow<UserInfo> = user.filterNotNull()

  /**
   * The restored bundle is consumed and the provider registered only on ON_CREATE, when the
   * registry can hand back state from a previous instance.
   */
  init {
    registryOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_CREATE) {
        registryOwner.savedStateRegistry.consumeRestoredStateForKey(KEY_RESPONSE)
          ?.let { restoreState(it) }
        registryOwner.savedStateRegistry.registerSavedStateProvider(
          KEY_RESPONSE,
          this@ResponseDetailsSavedStateRepository,
        )
      }
    })
  }

  /**
   * The as? casts turn a missing or mistyped entry into null, a missing destination leaves the
   * current one unchanged, and the refresh flag defaults to false.
   */
  @Suppress("DEPRECATION")
  private fun restoreState(bundle: Bundle) {
    response.value = bundle.get(KEY_RESPONSE) as? ResponseUiModel
    user.value = bundle.get(KEY_USER) as? UserInfo
    (bundle.get(KEY_START_DESTINATION) as? PatientStartDestination)?.let { commentsState.value = it }
    hasResponseRefreshed.value = bundle.getBoolean(KEY_HAS_RESPONSE_REFRESHED)
    if (response.value != null && user.value != null) uiState.value = UiState.Content(Unit)
  }

  /**
   * Throws IllegalStateException if no response has been loaded or restored yet.
   */
  override fun getResponse(): ResponseUiModel = checkNotNull(response.value)

  /**
   * Sets the refresh flag and then reloads by the current response's id, so a response must
   * already be present; the result needs no callback.
   */
  override suspend fun fetchResponse() {
    hasResponseRefreshed.value = true
    val response = getResponse()
    loadData(response.id) {}
  }

  override suspend fun startTelemedRequest(
    responseId: Int,
    destination: PatientStartDestination,
    actionDispatcher: ActionDispatcher,
  ) {
    commentsState.value = destination
    // Data is loaded only when something has not been loaded yet
    if (user.value == null || response.value == null) {
      // The dispatcher receives the freshly built response only when this call performs the load.
      loadData(responseId) { actionDispatcher(it) }
    }
  }

  override fun observeNonNullResponse(): Flow<ResponseUiModel> = responseFlow

  /**
   * Emits the stored user info once present, and again on each change.
   */
  override fun observeResponse(): Flow<UserInfo> = userFlow

  /**
   * Each call builds a new flow that emits the matching comment from each stored response, so
   * reloads produce fresh emissions.
   */
  override fun getCommentById(id: Int?): Flow<CommentUiModel> =
    CommentByIdFlow(upstream = responseFlow, id = id)

  private suspend fun loadData(
    responseId: Int,
    onLoaded: (ResponseUiModel) -> Unit,
  ) {
    // combine waits until both use cases have emitted once. take(1) then stops after the first
    // mapped pair, so onLoaded runs at most once per call. The catch after it turns failures in
    // either source, the mapping or onLoaded into UiState.Error instead of throwing.
    getUserUseCase.invoke(Unit).mapResultOrThrow()
      .combine(getResponseUseCase.invoke(responseId).mapResultOrThrow()) { user, response ->
        val newResponse = ResponseUiModel(
          id = response.id,
          appointmentId = response.appointmentId,
          user = response.user?.let {
            ResponseAuthorUiModel(
              id = it.id,
              name = it.name,
              photo = it.photo,
              likesTotal = it.likesTotal,
              responseTotal = it.responseTotal,
              scoresCount = it.scoresCount,
              isCurrentUser = it.isCurrentUser,
            )
          },
          title = response.title,
          text = response.text,
          rating = response.rating,
          status = response.status,
          state = response.state,
          likesCount = response.likesCount,
          isLiked = response.isLiked,
          publishedAt = DateTimeFormatUtils.format(response.publishedAt),
          commentsCount = response.commentsCount,
          comments = response.comments.map { it.toCommentUiModel() },
          clinic = response.clinic?.let {
            ResponseClinicUiModel(
              id = it.id,
              name = it.name,
              address = it.address,
              photo = it.photo,
              isFilial = it.isFilial,
            )
          },
          doctor = response.doctor?.let {
            ResponseDoctorUiModel(
              id = it.id,
              name = it.name,
              photo = it.photo,
              specialties = it.specialties,
              gender = it.gender,
            )
          },
          service = response.service,
          sourceName = response.sourceName,
          sourceClinicName = response.sourceClinicName,
          sourceDoctorName = response.sourceDoctorName,
        )
        // Response and user are stored before uiState becomes Content, so code reacting to Content
        // can call getResponse without it throwing.
        this.response.value = newResponse
        this.user.value = user
        uiState.value = UiState.Content(Unit)
        onLoaded(newResponse)
      }
      .take(1)
      .catch { throwable ->
        uiState.value = UiState.Error(throwable)
      }
      .collect()
  }

  /**
   * Writes the same four keys that restoreState reads, and entries may be null; the whole bundle
   * is stored in the registry under KEY_RESPONSE.
   */
  override fun saveState(): Bundle = bundleOf(
    KEY_RESPONSE to response.value,
    KEY_USER to user.value,
    KEY_START_DESTINATION to commentsState.value,
    KEY_HAS_RESPONSE_REFRESHED to hasResponseRefreshed.value,
  )
}
