/*
 * Tags the five kinds of entry the phone-mask lazy list holds.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.runtime.Immutable

@Immutable
internal enum class ContentType {
    Header,
    Content,
    Spacer,
    NoResults,
    Loader,
}
