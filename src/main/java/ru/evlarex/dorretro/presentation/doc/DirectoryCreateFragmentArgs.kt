/*
 * Builds DirectoryCreateFragmentArgs from a navigation Bundle. parentDirId is required: a missing
 * key or a null value throws IllegalArgumentException. isMovingDocs is optional and becomes false
 * when its key is absent.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import androidx.navigation.NavArgs

data class DirectoryCreateFragmentArgs(
    val parentDirId: String,
    val isMovingDocs: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectoryCreateFragmentArgs {
            // Set before any read so values in the bundle resolve with this class's loader.
            bundle.setClassLoader(DirectoryCreateFragmentArgs::class.java.classLoader)
            val __parentDirId : String?
            if (bundle.containsKey("parentDirId")) {
                __parentDirId = bundle.getString("parentDirId")
                if (__parentDirId == null) {
                    throw IllegalArgumentException("Argument \"parentDirId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentDirId\" is missing and does not have an android:defaultValue")
            }
            val __isMovingDocs : Boolean
            // Checked explicitly, because an absent key means false.
            if (bundle.containsKey("isMovingDocs")) {
                __isMovingDocs = bundle.getBoolean("isMovingDocs")
            } else {
                __isMovingDocs = false
            }
            return DirectoryCreateFragmentArgs(__parentDirId, __isMovingDocs)
        }
    }
}
