/*
 * Lays out the foreground of the onboarding content as a top-aligned column. It shows an optional
 * title and description, the tag chips, and then a full-width button that calls onNextClick, with
 * fixed gaps between them. Each text block is skipped when its string is blank.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.component.StyledFormOnboardingTitle
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * Holds the page and click callback and implements the composable BoxScope function type, so it
 * can serve as scaffold content.
 */
internal class FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x2(
    val page: OnboardingPageUiModel,
    val onNextClick: () -> Unit,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // Children stack from the top of the full-size column, so the button sits just below the
        // tags rather than pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // A blank title (empty or whitespace only) is dropped along with its 16dp top padding.
            // The description then starts 8dp from the top.
            if (page.content.title.isNotBlank()) {
                StyledFormOnboardingTitle(
                    text = page.content.title,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
                )
            }

            // Description
            if (page.content.description.isNotBlank()) {
                // Like the title, this is skipped when blank, and its own top padding goes with
                // it.
                Text(
                    text = page.content.description,
                    color = NpTheme.colors.descriptionText,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    ),
                    style = NpTheme.typography.description,
                )
            }

            // With no tags this renders nothing, and the 24dp spacer below still separates the
            // text from the button.
            HealthTrackerTags(
                tags = page.content.tags,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
            )

            // This gap always stays in place, whichever of the blocks above were skipped.
            Spacer(modifier = Modifier.size(24.dp))
            LargeNpButton(
                onClick = onNextClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                // Unlike the title and description, the button label is shown even when blank.
                Text(text = page.content.buttonText)
            }

            // Leaves 16dp below the button at the end of the column.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
