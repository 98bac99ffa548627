/*
 * Builds fixed sample screen data for each slowing-warning screen type, for use in previews. The
 * when has no else branch, so adding a new type to the enum forces a new branch here. All three
 * cases share one title; they differ in subtitle, button text and the extended-subscription flag.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

internal object FakeSlowingWarningDataProvider {
    @Suppress("LongMethod", "StringLiteralDuplication", "MaxLineLength")
    fun createScreenInfo(type: SlowingScreenTypeUiModel): SlowingWarningScreenInfoUiModel {
        return when (type) {
            // Banned users get no subscription offer, so the button text is empty and the button
            // flag is false.
            SlowingScreenTypeUiModel.FOR_BANNED_USER -> SlowingWarningScreenInfoUiModel(
                title = "Время подключения врача увеличено",
                subtitle = "Врач подключится в **пятницу**.",
                type = type,
                buttonText = "",
                showExtendedSubscriptionButton = false,
            )

            // Only this case shows the extended-subscription button, so only it has non-empty
            // button text. Its subtitle uses bold and link markup with an embedded newline.
            SlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION -> SlowingWarningScreenInfoUiModel(
                title = "Время подключения врача увеличено",
                subtitle = "После 7-й консультации в течение месяца время ожидания возрастает (согласно [Оферте](https://link.org/)).\nВрач подключится в **пятницу**.",
                type = type,
                buttonText = "Проконсультироваться сегодня с расширенной подпиской",
                showExtendedSubscriptionButton = true,
            )

            // This subtitle matches the promote case except for its number, and no button is
            // shown.
            SlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION -> SlowingWarningScreenInfoUiModel(
                title = "Время подключения врача увеличено",
                subtitle = "После 12-й консультации в течение месяца время ожидания возрастает (согласно [Оферте](https://link.org/)).\nВрач подключится в **пятницу**.",
                type = type,
                buttonText = "",
                showExtendedSubscriptionButton = false,
            )
        }
    }
}
