/*
 * Bundles the displayed document list with a flag for moving mode.
 */
package ru.evlarex.dorretro.presentation.doc.model

import androidx.compose.runtime.Stable

@Stable
data class DocumentsUiModel(
    val documents: List<DocumentModel>,
    val movingModeEnabled: Boolean
)
