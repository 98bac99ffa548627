/*
 * Returns null for every index after reading items[index], which throws when the index is out of
 * range.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

private class ConsultationProcessItemKeyLambda(
    private val items: List<ConsultationProcessCardUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
