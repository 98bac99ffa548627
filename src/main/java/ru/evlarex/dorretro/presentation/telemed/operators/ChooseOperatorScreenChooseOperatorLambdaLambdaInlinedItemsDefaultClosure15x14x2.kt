/*
 * Maps a list index to a content type: invoke takes items[index], casts it to DraftDoctorUiModel
 * and returns whatever contentType yields for it.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.Lambda

internal class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsDefaultClosure15x14x2(
    @JvmField val contentType: DraftDoctorItemLambda,
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item as DraftDoctorUiModel)
    }
}
