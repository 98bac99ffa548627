/*
 * Draws a points balance card: a centered balance title, a bar showing progress toward a goal, a
 * caption with either the points still needed or how many times the goal is covered, an optional
 * informer row for pointsToExpire, and the caller's actions at the bottom. PointsCard works out
 * the goal state once and uses it for both the caption text and its color. The private
 * PointsProgressBar and ExpiringPointsCard are placed by PointsCard in that order inside the
 * padded content.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.icons.outlined.ChevronRight
import ru.dorretro.core.compose.icons.outlined.Clock
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Informer row with a clock icon, a plural message built from days and a trailing chevron; onClick
 * is handed straight to SmallInformer.
 */
@Composable
private fun ExpiringPointsCard(
    days: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    SmallInformer(
        onClick = onClick,
        modifier = modifier,
        leadingIcon = {
            Icon(
                imageVector = Clock,
                contentDescription = null
            )
        },
        padding = PointsCardDefaults.expiringCardPadding,
        shape = PointsCardDefaults.expiringCardShape,
        colors = InformerDefaults.colors()
    ) {
            // days is passed twice: first to pick the plural form, then as the format argument
            // that puts the number into the text.
            Text(
                text = pluralStringResource(
                    R.plurals.points_calculate_expiring_points, days,
                    days
                ),
                modifier = Modifier.weight(1f, fill = true),
                style = NpTheme.typography.body
            )
            Icon(
                imageVector = ChevronRight,
                contentDescription = null,
                tint = NpTheme.colors.iconTint,
                modifier = Modifier.size(24.dp)
            )
    }
}

@Composable
fun PointsCard(
    totalPoints: Int,
    pointsGoal: Int,
    pointsToExpire: Int?,
    onClick: (() -> Unit)?,
    onExpireCardClick: () -> Unit,
    actions: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    colors: PointsCardColors = PointsCardDefaults.colors(),
) {
    // Goes negative once the balance passes the goal, e.g. total 250 and goal 100 give -150.
    val pointsLeft = pointsGoal - totalPoints
    // Once the goal is reached, the text shows how many times the balance covers it
    val isGoalAchieved = pointsLeft <= 0 && pointsGoal > 0
    // The pointsGoal > 0 part of isGoalAchieved keeps the division below from running with a zero
    // goal.
    val supportingText = if (isGoalAchieved) {
        // Integer division truncates: total 250 and goal 100 give 2, total 100 and goal 100 give
        // 1.
        val ordersCount = totalPoints / pointsGoal
        pluralStringResource(R.plurals.points_yellow_progress_title, ordersCount, ordersCount)
    } else {
        // E.g. total 30 and goal 100 show 70 points left.
        pluralStringResource(R.plurals.points_title_left_points, pointsLeft, pointsLeft)
    }

    Column(
        modifier = modifier
            .surface(
                shape = PointsCardDefaults.cardShape,
                backgroundColor = PointsCardDefaults.backgroundColor,
                border = BorderStroke(
                    width = 1.dp,
                    color = NpTheme.colors.border
                )
            )
            .then(
                if (onClick != null) {
                    // The card gets click handling only when a handler is given; with null the
                    // empty Modifier leaves the chain unchanged, so no click semantics or ripple
                    // are added.
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
    ) {
        // This inner column holds the content padding and centering, while actions sit outside it
        // in the outer column and so get neither.
        Column(
            modifier = Modifier.padding(PointsCardDefaults.cardContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = pluralStringResource(R.plurals.points_cert_card_balance_title, totalPoints, totalPoints),
                style = NpTheme.typography.title, color = colors.rememberContentColor().value,
                textAlign = TextAlign.Center
            )

            PointsProgressBar(
                totalPoints, pointsGoal, modifier = Modifier.padding(top = 8.dp)
            )

            // The caption color comes from colors, picked by isGoalAchieved, so it changes
            // together with the caption text.
            Text(
                text = supportingText,
                style = NpTheme.typography.caption,
                color = colors.rememberEnabledContentColor(isGoalAchieved).value,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center
            )

            when {
                // The informer appears only for a positive count, and null, zero or negative
                // values add nothing.
                pointsToExpire != null && pointsToExpire > 0 -> {
                    ExpiringPointsCard(
                        days = pointsToExpire,
                        onClick = onExpireCardClick,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }

                else -> Unit
            }
        }

        actions()
    }
}

@Composable
private fun PointsProgressBar(totalPoints: Int, pointsGoal: Int, modifier: Modifier) {
    // The Box stacks the labels on the bar, with "0" pinned to the start and the goal to the end,
    // both white over the 20dp bar.
    Box(modifier = modifier) {
        // Progress is the plain ratio, e.g. 30 of 100 gives 0.3.
        LinearProgressIndicator(
            progress = { totalPoints.toFloat() / pointsGoal },
            modifier = Modifier.height(20.dp).clip(RoundedCornerShape(8.dp)).fillMaxWidth(),
            trackColor = NpTheme.colors.progressTrack,
            color = NpTheme.colors.progressIndicator,
            strokeCap = StrokeCap.Butt
        )

        Text(
            text = "0", style = NpTheme.typography.caption, color = Color.White,
            modifier = Modifier.align(Alignment.CenterStart)
                .padding(start = 4.dp)
        )
        Text(
            text = pointsGoal.toString(), style = NpTheme.typography.caption, color = Color.White,
            modifier = Modifier.align(Alignment.CenterEnd)
                .padding(end = 4.dp)
        )
    }
}
