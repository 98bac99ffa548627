/*
 * A no-argument callback that casts its bound receiver to ExportRecordsState and calls
 * onExportFileCanceled; only the receiver is stored.
 */
package ru.dorretro.feature.diaries.tabs.records.export


internal class ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2x3x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (boundReceiver as ExportRecordsState).onExportFileCanceled()
    }

}
