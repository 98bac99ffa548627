/*
 * Supplies a fixed composable body for previews that renders UploadInfoScreen with hard-coded
 * rules, so it needs no navigation arguments or fragment.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload.info

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Preview content: the upload rules screen with sample data inside the light theme.
 */
internal class ComposableSingletonsUploadRulesScreenKtLambda2077902909x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(darkTheme = false) {
            // limitBytes is null here, and UploadInfoScreen reads only title and text, so the
            // limit has no effect on what this renders.
            UploadInfoScreen(
                rules = UploadSymptomatorFileRulesUiModel(
                    limitBytes = null,
                    title = "Прикрепление файлов",
                    text = "Допустимые форматы: ",
                ),
                onDismiss = {},
            )
        }
    }
}
