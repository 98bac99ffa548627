/*
 * Builds the navigation action from the document-move screen to directory creation. It packs the
 * parent directory id and a fixed isMovingDocs flag into the argument Bundle. The outer class's
 * constructor is private, so instances come from the companion factory.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

@StabilityInferred(parameters = 0)
class DocumentMoveFragmentDirections private constructor() {
    data class ActionDocumentMoveToDirectoryCreate(
        val parentDirId: String,
    ) : NavDirections {
        override val actionId = R.id.action_document_move_to_directoryCreate

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("parentDirId", this.parentDirId)
                result.putBoolean("isMovingDocs", true)
                return result
            }

        // isMovingDocs is always true for this action
        override fun toString(): String =
            "ActionDocumentMoveToDirectoryCreate(parentDirId=$parentDirId, isMovingDocs=true)"

        /**
         * Only parentDirId varies, so actions with equal ids hash equal, matching the data class
         * equals, which compares just that field.
         */
        override fun hashCode(): Int = parentDirId.hashCode() * 31 + true.hashCode()
    }

    companion object {
        fun actionDocumentMoveToDirectoryCreate(parentDirId: String): NavDirections =
            ActionDocumentMoveToDirectoryCreate(parentDirId)
    }
}
