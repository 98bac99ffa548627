/*
 * Drives an avatar-picking screen. On creation it stores the launch input in SavedStateHandle,
 * works out a patient id, then collects the available avatars into one shared mutable state that
 * the UI reads through uiState. User actions arrive through the listener overrides. Selecting only
 * updates that state. Confirming either saves the avatar through the change use case (Profile
 * input) or hands it back to the caller as an event (PatientForm input). The saved input decides
 * both which avatar is preselected and which confirm path runs.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.patients.GetSelfPatientUseCase
import ru.evlarex.domain.user.ChangeAvatarUseCase
import ru.evlarex.domain.user.GetAvailableAvatarsUseCase
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarType
import ru.evlarex.domain.user.model.CurrentAvatar
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class ChangeAvatarViewModel internal constructor(
    input: ChangeAvatarInput,
    private val savedStateHandle: SavedStateHandle,
    private val getAvailableAvatarsUseCase: GetAvailableAvatarsUseCase,
    private val changeAvatarUseCase: ChangeAvatarUseCase,
    private val getSelfPatientUseCase: GetSelfPatientUseCase,
) : ViewModel(), ChangeAvatarUiListener, UiEventHost<ChangeAvatarUiEvents> by UiEventHostImpl() {
    private val avatarState = ChangeAvatarStateImpl()
    val uiState = mutableStateOf<UiState<ChangeAvatarState>>(UiState.Loading)
    internal var patientId: Int? = null

    init {
        // The constructor input is written only when nothing is saved yet, so a restored saved
        // state takes precedence over the input passed in.
        if (!savedStateHandle.contains(KEY_INPUT)) {
            savedStateHandle[KEY_INPUT] = input
        }
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // The id is resolved once and reused by later onRetry calls. For Profile, first()
            // takes only the first emission, and a failed result leaves the id null. That null is
            // then passed on to the avatars use case.
            if (patientId == null) {
                val patientIdInput = savedStateHandle.get<ChangeAvatarInput>(KEY_INPUT) ?: ChangeAvatarInput.Profile
                patientId = when (patientIdInput) {
                    ChangeAvatarInput.Profile -> getSelfPatientUseCase(Unit).map { result -> result.getOrNull()?.id }.first()
                    is ChangeAvatarInput.PatientForm -> patientIdInput.patientId
                }
            }
            // Each emission rebuilds the whole list, with custom avatars ahead of default ones.
            getAvailableAvatarsUseCase(patientId).onEach { result ->
                result.onSuccess { avatarsResponse ->
                    val avatarsUi = avatarsResponse.customAvatars.map { it.toAvatarUiModel(AvatarType.CUSTOM) } +
                        avatarsResponse.avatars.map { it.toAvatarUiModel(AvatarType.DEFAULT) }
                    // Preselect the avatar passed from the patient form, otherwise the current one
                    val selectedAvatar = avatarsUi.find { avatarUi ->
                        val patientFormInput = savedStateHandle.get<ChangeAvatarInput>(KEY_INPUT) ?: ChangeAvatarInput.Profile

                        // For Profile input the safe cast gives null, so a match is expected only
                        // for a PatientForm selection. Without a match, the current avatar is used
                        // instead, and it may itself be null.
                        avatarUi.id == (patientFormInput as? ChangeAvatarInput.PatientForm)?.selectedAvatarId
                    }
                        ?: avatarsResponse.currentAvatar?.toUi()

                    // Applying the clear, the refill and the selection in one snapshot keeps
                    // observers from seeing the emptied list on its own.
                    Snapshot.withMutableSnapshot {
                        avatarState.avatars.clear()
                        avatarState.avatars.addAll(avatarsUi)
                        avatarState.error = null
                        avatarState.selectedAvatar = selectedAvatar
                    }
                    // The same avatarState object is wrapped every time, so Content replaces
                    // Loading or an earlier Error.
                    uiState.value = UiState.Content(avatarState)
                }
                result.onFailure {
                    uiState.value = UiState.Error(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun onUploadAvatarClick() {
        emit(ChangeAvatarUiEvents.UploadAvatar)
    }

    override fun onRetry() {
        loadData()
    }

    override fun onDismiss() {
        emit(ChangeAvatarUiEvents.Dismiss)
    }

    override fun onCameraClick() {
        // Confirming with nothing selected does nothing.
        val selectedAvatar = avatarState.selectedAvatar ?: return

        when (savedStateHandle.get<ChangeAvatarInput>(KEY_INPUT) ?: ChangeAvatarInput.Profile) {
            ChangeAvatarInput.Profile -> {
                changeAvatarUseCase(selectedAvatar.toDomain())
                    .onStart {
                        // The flag is raised when collection starts and cleared after each result,
                        // whether it succeeded or failed.
                        avatarState.isLoading = true
                    }.onEach { result ->
                        result.onSuccess {
                            emit(ChangeAvatarUiEvents.Dismiss)
                        }
                        result.onFailure {
                            emit(ChangeAvatarUiEvents.ChangingAvatarError(it))
                        }
                        avatarState.isLoading = false
                    }.launchIn(viewModelScope)
            }
            is ChangeAvatarInput.PatientForm -> {
                // Nothing is saved on this path; the caller receives the chosen avatar as a domain
                // object.
                emit(ChangeAvatarUiEvents.DismissWithResult(selectedAvatar.toDomain()))
            }
        }
    }

    override fun onAvatarSelected(avatar: AvatarUiModel) {
        avatarState.selectedAvatar = avatar
    }

    private fun CurrentAvatar.toUi() = AvatarUiModel(
        id = id,
        picture = picture,
        type = type.toAvatarTypeUiModel(),
    )

    /**
     * Only id and picture are carried over; the UI type is dropped.
     */
    private fun AvatarUiModel.toDomain() = Avatar(
        id = id,
        picture = picture,
    )

    private companion object {
        const val KEY_INPUT = "key_input"
    }
}
