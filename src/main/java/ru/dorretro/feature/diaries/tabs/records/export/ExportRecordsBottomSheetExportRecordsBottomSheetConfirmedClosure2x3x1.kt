package ru.dorretro.feature.diaries.tabs.records.export

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ExportRecordsState.onExportFileCanceled; the receiver must be an
 * ExportRecordsState, or invoke fails with a cast error.
 */
internal class ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2x3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as ExportRecordsState).onExportFileCanceled()
    }

}
