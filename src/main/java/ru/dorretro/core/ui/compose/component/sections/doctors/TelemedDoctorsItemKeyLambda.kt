/*
 * Returns null as the key for every index after reading items[index], which throws
 * IndexOutOfBoundsException when the index is out of range.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

private class TelemedDoctorsItemKeyLambda(
    private val items: List<SubscriptionPromoDoctorUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
