/*
 * Two-argument callback that passes index and variantId unchanged to state.selectVariant.
 */
package ru.dorretro.core.ui.survey

internal class SurveySurveyClosure1x1x1x1(val state: SurveyState) : Function2<Int, Int, Unit> {
    override fun invoke(index: Int, variantId: Int) {
        state.selectVariant(index, variantId)
    }
}
