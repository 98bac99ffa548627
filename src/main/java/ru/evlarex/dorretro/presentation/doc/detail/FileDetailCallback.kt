/*
 * Acts as a no-argument function whose kind number picks one action on a FileDetailActivity: kinds
 * 0 and 3 return the controller of nav_host_fragment, 1 reads the "key_file" Document.File from
 * the intent, 2 builds Koin parameters from the activity's file and the "key_file_directory"
 * extra, 4 marks storage permission granted and then saves the file, and any other kind launches
 * the write-storage permission request.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R

// Shared initializer/callback for FileDetailActivity; kind selects the action.
class FileDetailCallback(
    val activity: FileDetailActivity,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val activity = this.activity
        when (kind) {
            0 -> {
                return activity.findNavController(R.id.nav_host_fragment)
            }
            1 -> {
                val file = IntentCompat.getParcelableExtra(
                    activity.intent,
                    "key_file",
                    Document.File::class.java
                )
                // Throws NullPointerException when the intent carries no "key_file" extra of that
                // type.
                return file!!
            }
            2 -> {
                return parametersOf(
                    activity.file,
                    activity.intent.getStringExtra("key_file_directory")
                )
            }
            3 -> {
                return activity.findNavController(R.id.nav_host_fragment)
            }
            4 -> {
                activity.presenter.storagePermission.onGranted()
                activity.presenter.saveFile(activity)
                return Unit
            }
            else -> {
                activity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                return Unit
            }
        }
    }
}
