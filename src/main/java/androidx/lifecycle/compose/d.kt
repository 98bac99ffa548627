/*
 * Observes lifecycle events in one of two modes chosen by a. When a is 0, it runs the callback
 * currently held in the MutableState e, but only when the event equals d. For any other a, on
 * ON_CREATE it registers the repository e with d's saved-state registry under a fixed key. It then
 * refills the repository's fields from the bundle it consumes under that same key.
 */
package androidx.lifecycle.compose

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsSavedStateRepository
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.model.UiState

class d(
    @JvmField val a: Int,
    @JvmField val d: Any,
    @JvmField val e: Any,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            0 -> {
                if (event == d) {
                    // The state is read at event time, so the lambda most recently assigned is the
                    // one invoked.
                    val setter = e as MutableState<() -> Unit>
                    setter.value()
                }
            }

            else -> {
                // Consuming restored state is only allowed once the registry has been restored,
                // which holds from ON_CREATE onward.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val registry = d as SavedStateRegistryOwner
                    val repository = e as ResponseDetailsSavedStateRepository
                    registry.savedStateRegistry.registerSavedStateProvider(
                        "ResponseDetailsSavedStateRepository",
                        repository
                    )

                    // Consuming removes the bundle, so a second call returns null; on a first
                    // launch it is null as well.
                    val savedState = registry
                        .savedStateRegistry
                        .consumeRestoredStateForKey("ResponseDetailsSavedStateRepository")
                    // With no bundle or no stored entry, response stays null.
                    repository.response.value = savedState?.let {
                        BundleCompat.getParcelable(
                            savedState,
                            "KEY_RESPONSE",
                            ResponseUiModel::class.java
                        )
                    }

                    repository.user.value = savedState?.let {
                        BundleCompat.getParcelable(
                            savedState,
                            "KEY_USER",
                            UserInfo::class.java
                        )
                    }
                    // A null bundle, a missing key or a value of the wrong type all fall back to
                    // DEFAULT.
                    repository.startDestination.value = savedState?.let {
                        (
                            (
                                if (Build.VERSION.SDK_INT >= 33) {
                                    ClinicIntentExtras.getKeyStartDestination(savedState)
                                } else {
                                    // Below API 33 the safe cast turns a non-matching value into
                                    // null instead of throwing.
                                    @Suppress("DEPRECATION")
                                    savedState.getSerializable("KEY_START_DESTINATION") as? PatientStartDestination
                                }
                                ) as PatientStartDestination?
                            ) ?: PatientStartDestination.DEFAULT
                    } ?: PatientStartDestination.DEFAULT

                    // getBoolean yields false for a missing key, and so does a null bundle.
                    repository.hasResponseRefreshed.value = savedState
                        ?.getBoolean("KEY_HAS_RESPONSE_REFRESHED")
                        ?: false

                    // For example, after process restore with both user and response saved, this
                    // is Content(Unit); on a first launch, both are null and it is Loading.
                    repository.uiState.value = if (repository.user.value != null && repository.response.value != null) {
                        UiState.Content(Unit)
                    } else {
                        UiState.Loading
                    }
                }
            }
        }
    }
}
