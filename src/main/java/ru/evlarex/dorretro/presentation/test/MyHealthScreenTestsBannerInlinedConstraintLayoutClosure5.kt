/*
 * Content lambda for the tests banner's constraint layout. It emits an image, a one-line title, a
 * subtitle of up to three lines and a link-style button, and gives each of them a constraint
 * block. The image sits at the start. The title, subtitle and button stack in the column to its
 * right, each anchored below the one before it. Before emitting anything it writes the measure
 * state and resets the shared scope. Afterwards it compares the scope's helper hash with the
 * earlier value and, if the hash changed, schedules onTagChanged as a side effect.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.evlarex.dorretro.R

class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure5(
    val contentNeedMeasure: MutableState<Unit>,
    val myHealthBannerScope: ConstraintLayoutScope,
    val onTagChanged: () -> Unit,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val buttonText: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Assigns the shared measure-request state every time this content recomposes.
        contentNeedMeasure.value = Unit
        // The helper hash is read before reset so that the check at the end can tell whether this
        // pass produced different helpers than the previous one.
        val previousHelpersHashCode = myHealthBannerScope.helpersHashCode
        myHealthBannerScope.reset()
        with(myHealthBannerScope) {
            // Creates four fresh references after the reset. The later constraint blocks use them
            // as anchors, so all four must exist before any composable is constrained.
            val (image, text, text2, button) = createRefs()

            Image(
                painter = painterResource(R.drawable.img_tests_banner),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
                    .constrainAs(image, MyHealthScreenTestsBannerClosure1x1x1),
            )
            AutoSizeText(
                text = title,
                color = NpTheme.colors.textOnYellowPrimary,
                style = NpTheme.typography.h3,
                modifier = Modifier
                    .constrainAs(
                        text,
                        remember(image) { TestsBannerTextConstraints(image) },
                    ),
                maxLines = 1,
            )
            AutoSizeText(
                text = subtitle,
                color = NpTheme.colors.textOnYellowPrimary,
                style = NpTheme.typography.body2Regular,
                maxLines = 3,
                maxSize = 3,
                modifier = Modifier
                    .constrainAs(
                        text2,
                        remember(text, image) { TestsBannerSubtitleConstraints(text, image) },
                    ),
            )

            val compactButtonColors = NpButtonDefaults.linkButtonColors()
            SmallNpButton(
                onClick = onClick,
                colors = compactButtonColors,
                modifier = Modifier
                    .constrainAs(
                        button,
                        remember(image, text2) { TestsBannerButtonConstraints(image, text2) },
                    ),
            ) {
                Text(
                    text = buttonText,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_referral_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp),
                )
            }
        }
        // SideEffect runs only after this composition is applied, so onTagChanged fires once per
        // committed pass and only when the helpers changed.
        if (myHealthBannerScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onTagChanged)
        }
    }
}
