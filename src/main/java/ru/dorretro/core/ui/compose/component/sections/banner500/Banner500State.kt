/*
 * Read side of the banner section: the model plus listener callbacks.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

import androidx.compose.runtime.Stable

@Stable
interface Banner500State : Banner500Listener {

    val uiModel: Banner500UiModel?
}
