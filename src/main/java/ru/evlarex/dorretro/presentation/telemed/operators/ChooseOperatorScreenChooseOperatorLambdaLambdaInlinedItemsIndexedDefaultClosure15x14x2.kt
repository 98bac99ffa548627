/*
 * Returns DraftDoctorsContentType.Doctors for every index, though items[index] is still fetched
 * and cast, so a bad index or element type throws first.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.Lambda

class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x2(
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index] as DraftDoctorUiModel
        return DraftDoctorsContentType.Doctors
    }
}
