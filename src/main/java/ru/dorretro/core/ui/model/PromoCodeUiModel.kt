package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Введенный промокод и результат его применения.
 */
@Immutable
@Parcelize
data class PromoCodeUiModel(
    val value: String,
    val application: PromoCodeApplicationUiModel?,
) : Parcelable {

    /**
     * A code counts as active once it is entered and its application came back with no error.
     */
    val isActiveWithoutError: Boolean
        get() = value.isNotBlank() && application != null &&
            application.errorCode == null && application.errorMessage == null
}
