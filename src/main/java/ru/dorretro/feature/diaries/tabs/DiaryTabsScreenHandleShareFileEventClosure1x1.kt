/*
 * Shares the file at the given path through a share chooser, which is started from the activity
 * behind the context.
 */
package ru.dorretro.feature.diaries.tabs

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import ru.evlarex.domain.doc.model.FileType
import ru.dorretro.core.ui.extensions.getActivity
import ru.dorretro.core.ui.utils.IntentUtils

internal class DiaryTabsScreenHandleShareFileEventClosure1x1(private val context: Context) : suspend (String) -> Unit {
    override suspend fun invoke(path: String) {
        val uri = path.toUri()
        val activity = context.getActivity()
        // The chooser uses the generic file type for any path.
        val intent = IntentUtils.createShareFileChooser(activity, uri, FileType.UNKNOWN)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The chooser starts only when some activity resolves the intent; otherwise the call
        // returns and does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
