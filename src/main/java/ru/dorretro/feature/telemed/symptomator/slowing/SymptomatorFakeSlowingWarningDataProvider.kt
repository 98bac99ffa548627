/*
 * Builds sample screen info for previews, with fixed Russian text for one screen type per branch.
 * The when is an expression with no else branch, so it must stay exhaustive: adding a value to
 * SymptomatorSlowingScreenTypeUiModel stops compilation until a matching branch exists here. All
 * three branches share the same title and return the passed type unchanged. They differ only in
 * the subtitle, the button text and whether the extended subscription button is shown. Subtitles
 * use raw strings with trimIndent, which removes the source indentation so the markdown-style link
 * and bold markup start at the line beginning.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.internal.StabilityInferred
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingScreenTypeUiModel.FOR_BANNED_USER
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION

@StabilityInferred(parameters = 1)
internal object SymptomatorFakeSlowingWarningDataProvider {
    fun createFakeScreenInfo(type: SymptomatorSlowingScreenTypeUiModel): SymptomatorSlowingWarningScreenInfoUiModel =
        when (type) {
            // This is the only branch that shows the extended subscription button, so it is the
            // only one with a non-empty buttonText.
            PROMOTE_EXTENDED_SUBSCRIPTION -> {
                SymptomatorSlowingWarningScreenInfoUiModel(
                    title = "Время подключения врача увеличено",
                    subtitle =
                        """
                        После 7-й консультации в течение месяца время ожидания возрастает (согласно [Оферте](https://link.org/)).
                        Врач подключится в **пятницу**.
                        """.trimIndent(),
                    type = type,
                    buttonText = "Проконсультироваться сегодня с расширенной подпиской",
                    showExtendedSubscriptionButton = true,
                )
            }

            // The subtitle mentions a different consultation count than the promoted case. No
            // button is shown, so buttonText stays empty.
            DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION -> {
                SymptomatorSlowingWarningScreenInfoUiModel(
                    title = "Время подключения врача увеличено",
                    subtitle =
                        """
                        После 12-й консультации в течение месяца время ожидания возрастает (согласно [Оферте](https://link.org/)).
                        Врач подключится в **пятницу**.
                        """.trimIndent(),
                    type = type,
                    buttonText = "",
                    showExtendedSubscriptionButton = false,
                )
            }

            // The subtitle keeps only the connection-day line, with no consultation count and no
            // offer link.
            FOR_BANNED_USER -> {
                SymptomatorSlowingWarningScreenInfoUiModel(
                    title = "Время подключения врача увеличено",
                    subtitle =
                        """
                        Врач подключится в **пятницу**.
                        """.trimIndent(),
                    type = type,
                    buttonText = "",
                    showExtendedSubscriptionButton = false,
                )
            }
        }
}
