/*
 * Turns a receiver into a no-argument callback that casts it to ExportRecordsState and calls
 * onExportFileRetry. Every other constructor argument is dropped.
 */
package ru.dorretro.feature.diaries.tabs.records.export


internal class ExportRecordsBottomSheetExportRecordsBottomSheetUnconfirmedClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as ExportRecordsState).onExportFileRetry()
    }
}
