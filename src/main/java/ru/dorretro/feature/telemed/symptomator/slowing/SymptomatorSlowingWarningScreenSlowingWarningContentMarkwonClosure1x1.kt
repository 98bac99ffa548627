package ru.dorretro.feature.telemed.symptomator.slowing

/**
 * Ссылка на [SymptomatorSlowingWarningState.onCancel], передаваемая в настройки Markwon.
 *
 * @property receiver Состояние экрана, которое будет уведомлено о действии.
 */
internal class SymptomatorSlowingWarningScreenSlowingWarningContentMarkwonClosure1x1(
    private val receiver: SymptomatorSlowingWarningState,
) : () -> Unit {
    /**
     * Any link tap in the Markdown text is routed to onCancel, whatever the link target is.
     */
    override fun invoke() {
        receiver.onCancel()
    }
}
