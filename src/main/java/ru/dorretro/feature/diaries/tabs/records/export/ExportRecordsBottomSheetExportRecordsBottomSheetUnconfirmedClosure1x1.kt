package ru.dorretro.feature.diaries.tabs.records.export

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExportRecordsBottomSheetExportRecordsBottomSheetUnconfirmedClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {
    /**
     * The receiver is the bound ExportRecordsState; the cast fails if the reference is built with
     * any other receiver.
     */
    override fun invoke() {
        (receiver as ExportRecordsState).onExportFileRetry()
    }
}
