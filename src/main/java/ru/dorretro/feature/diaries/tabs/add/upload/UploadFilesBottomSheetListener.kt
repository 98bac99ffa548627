/*
 * Callbacks for the upload sheet: picked file URIs with the source they came from, and removal of
 * an item by an index that may be null.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import android.net.Uri
import ru.dorretro.core.ui.model.FileSource

interface UploadFilesBottomSheetListener {

    fun onFilesSelected(uris: List<Uri>, source: FileSource)

    fun onRemoveItem(index: Int?)
}
