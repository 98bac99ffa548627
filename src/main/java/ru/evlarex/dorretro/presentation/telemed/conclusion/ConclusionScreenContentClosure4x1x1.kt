/*
 * Turns a Partner model into a click handler with no arguments: calling it passes the model's
 * partner card on to onPartnerClick.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel

internal class ConclusionScreenContentClosure4x1x1(
    private val onPartnerClick: (PartnerDiscountCardUiModel) -> Unit,
    private val partner: NewConclusionUiModel.Partner,
) : () -> Unit {
    override fun invoke() {
        onPartnerClick(partner.partner)
    }
}
