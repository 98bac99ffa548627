/*
 * Holds an image as a network URL or an integer drawable id, both exposed untyped through data,
 * and parcelable.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed class UiImage(val data: Any?) : Parcelable {

    @Immutable
    @Parcelize
    data class NetworkImage(val url: String) : UiImage(url)

    @Immutable
    @Parcelize
    data class Drawable(val res: Int) : UiImage(res)
}
