/*
 * Exposes the nullable model that the informer section reads; a null model hides the section.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.slowing

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.AboutSlowingInformerUiModel

@Stable
interface AboutSlowingInformerState {
    val model: AboutSlowingInformerUiModel?
}
