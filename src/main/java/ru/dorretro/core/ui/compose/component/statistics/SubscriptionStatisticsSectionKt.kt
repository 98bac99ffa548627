/*
 * Renders a subscription statistics card from a state object and builds the patient avatar strip
 * shown at its bottom. SubscriptionStatisticsSection reads the numbers from the state and shows up
 * to four StatisticRow entries, each only when its value is positive. It then passes the
 * conversation patients to PatientsSection, which wraps them in a remembered
 * StatisticsPatientsState and animates PatientsRow when the list changes. Clicks on a row or its
 * info icon go back to the state, or to its analytics logger together with the state's start flow.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import kotlinx.collections.immutable.ImmutableList
import ru.dorretro.core.ui.model.StatisticsInfoInput
import kotlinx.collections.immutable.toImmutableList

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.ConversationPatientUiModel

@Composable
 fun SubscriptionStatisticsSection(
    state: SubscriptionStatisticsState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing at all is drawn, not even the title, while the state has no statistics.
    val statistics = state.statistics ?: return
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        title()
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(1f)
                .border(1.dp, NpTheme.colors.greyStroke, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val totalConversations = statistics.conversations

            // The conversations row is hidden when its count equals the consultations count, so
            // the same number never appears twice. With 3 conversations and 3 consultations only
            // the consultations row shows. It is the only row given onClick, so only it gets the
            // arrow and is clickable as a whole.
            if (totalConversations > 0 && totalConversations != statistics.consultations) {
                StatisticRow(
                    icon = painterResource(R.drawable.icn_m_message_feed),
                    title = pluralStringResource(
                        R.plurals.premium_subscription_widget_conversations_title,
                        totalConversations,
                        totalConversations
                    ),
                    titleColor = NpTheme.colors.greenMedium,
                    description = stringResource(R.string.statistics_communications_subtitle),
                    onClick = state::onSubscriptionClick,
                )
            }

            val consultations = statistics.consultations

            // Here the count is passed without format arguments, so it only picks the plural form
            // of the description. The info icon reports the consultations topic to the state.
            if (consultations > 0) {
                StatisticRow(
                    icon = painterResource(R.drawable.icn_m_phone_in_talk),
                    title = pluralStringResource(
                        R.plurals.premium_subscription_widget_consultations_title,
                        consultations,
                        consultations
                    ),
                    titleColor = NpTheme.colors.goldMedium,
                    description = pluralStringResource(
                        R.plurals.premium_subscription_consultation_list_title_v2,
                        consultations
                    ),
                    onInfoClick = { state.onInfoClick(StatisticsInfoInput.Consultations) }
                )
            }

            // The result is used as a plural quantity, so it is a whole number. For example, an
            // average of 1500 and 4 consultations gives 6000. The row also needs the state's
            // currency code to equal "RUB"; a null currency or code hides it.
            val specialistsSaved = remember(statistics) { statistics.averageMoney * consultations }
            if (specialistsSaved > 0 && state.currency?.code?.value == "RUB") {
                StatisticRow(
                    icon = painterResource(R.drawable.icn_m_fa_wallet_3_3),
                    title = pluralStringResource(
                        R.plurals.premium_subscription_savings_rub_title,
                        specialistsSaved,
                        specialistsSaved
                    ),
                    titleColor = NpTheme.colors.violetMedium,
                    description = stringResource(R.string.statistics_savings_subtitle),
                    onInfoClick = {
                        state.analyticsLogger.logPremiumLifestyleSavingsStatisticClick(
                            state.startFlow
                        )
                    },
                )
            }

            // The multiply runs before the integer division, so the total minutes are converted
            // to whole hours and only the leftover minutes of the total are dropped. For example,
            // 90 minutes and 3 consultations gives 90 * 3 = 270, then 270 / 60 = 4. A total under
            // 60 minutes gives 0, and the row is hidden.
            val savedTime = remember(statistics) { statistics.averageTimeInMinutes * consultations / 60 }
            if (savedTime > 0) {
                StatisticRow(
                    icon = painterResource(R.drawable.icn_m_fa_watch_2_3),
                    title = pluralStringResource(
                        R.plurals.premium_subscription_savings_time_title,
                        savedTime,
                        savedTime
                    ),
                    titleColor = NpTheme.colors.orangeMedium,
                    description = stringResource(R.string.statistics_time_subtitle),
                    onInfoClick = {
                        state.analyticsLogger.logPremiumLifestyleTimeStatisticClick(
                            state.startFlow
                        )
                    },
                )
            }

            // The list is converted before being passed because PatientsSection takes an
            // ImmutableList. Adding a patient is routed back to the section's own state.
            val patients = statistics.conversationPatients
            if (patients.isNotEmpty()) {
                PatientsSection(
                    patients.toImmutableList(),
                    state.analyticsLogger,
                    state.startFlow,
                    state::onPatientAddClick
                )
            }
        }
    }
}

@Composable
 internal fun TrackPatientChangeEffect(state: StatisticsPatientsState) {
    // Only the first argument is a key, and the second is the effect's body. The effect restarts
    // only when the count crosses five. Going from 4 to 5 patients restarts it, but going from 6
    // to 7 does not.
    LaunchedEffect(
        state.patients.value.size < 5,
        SubscriptionStatisticsSectionTrackPatientChangeEffectClosure1x1(state)
    )
}

// The arrow is shown and the row is clickable only when onClick is set
@Composable
 fun StatisticRow(
    icon: Painter,
    title: String,
    titleColor: Color,
    description: String,
    modifier: Modifier = Modifier,
    onInfoClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // clickable needs a non-null lambda, so an empty one is passed when onClick is absent. enabled
    // = false keeps that lambda from ever running and leaves the row without click feedback.
    Row(
        modifier = modifier.clickable(
            enabled = (onClick != null),
            onClick = onClick ?: {}
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tinting the icon and the arrow with titleColor gives each statistic a single accent
        // color.
        Icon(
            painter = icon,
            tint = titleColor,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Column(Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),

                ) {
                Text(
                    text = title,
                    color = titleColor,
                    style = NpTheme.typography.subtitle5
                )

                if (onClick != null) {
                    Icon(
                        painter = painterResource(R.drawable.icn_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = titleColor
                    )
                }
            }
            // Passing onInfoClick through means the info icon is appended to the description only
            // when that callback is set.
            TextDescriptionInfo(info = description, onClick = onInfoClick)
        }
    }
}

@Composable
 fun PatientsSection(
    patients: ImmutableList<ConversationPatientUiModel>,
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    onAddPatientFromStatisticsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = LocalContext.current.resources
    // The state is rebuilt whenever the patient list, the resources or the logger instance change.
    // Any counters or flags it holds reset at that point.
    val state = remember(patients, resources, analyticsLogger) {
        StatisticsPatientsState(
            patients = patients,
            resources = resources,
            analyticsLogger = analyticsLogger,
            startFlow = startFlow
        )
    }

    // The effect receives the same remembered state that AnimatedContent's content uses below.
    TrackPatientChangeEffect(state)

    // The list itself is the target state, so any new list instance animates from the old row to
    // the new one.
    AnimatedContent(
        patients,
        modifier = modifier,
        label = "StatisticPatientsSection",
        content = SubscriptionStatisticsSectionPatientsSectionClosure(state, onAddPatientFromStatisticsClick, patients)
    )
}

@Composable
fun PatientsRow(
    patients: ImmutableList<ConversationPatientUiModel>,
    onAddPatientClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the size of the whole list, not just the part drawn. It decides which trailing
    // element follows the avatars.
    val totalVisible = patients.size

    // The negative spacing makes each 48dp circle overlap the one before it by 10dp. The
    // background-colored borders on the avatars and the badge keep the overlapping circles apart.
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy((-10).dp),
        verticalAlignment = Alignment.Top
    ) {
        // Avatars
        for (patient in patients.take(4)) {
            PatientAvatar(patient)
        }

        // Add button
        if (totalVisible < 5) {
            PatientAddButton(totalVisible < 3, onAddPatientClick)
        } else if (totalVisible == 5) {
            // Last avatar
            patients.getOrNull(4)?.let { PatientAvatar(it) }
        } else if (totalVisible > 5) {
            MorePatientsBadge(patients.size - 4)
        }
    }
}

@Composable
fun MorePatientsBadge(count: Int, modifier: Modifier = Modifier) {
    // The size and border match PatientAvatar, so the badge lines up with the avatars in the
    // overlapping row.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(NpTheme.colors.backgroundSecondaryDefault, CircleShape)
            .border(2.dp, NpTheme.colors.backgroundDefault, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // maxLines = 1 keeps the text from wrapping inside the 48dp circle.
        Text(
            text = stringResource(R.string.services_status_more_plus_patients,count),
            color = NpTheme.colors.foreground3,
            style = NpTheme.typography.label3,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
fun PatientAvatar(patient: ConversationPatientUiModel) {
    val shape = CircleShape
    // Crop fills the whole circle whatever the image's aspect ratio. The secondary background
    // fills any area the image does not cover.
    AsyncImage(
        model = patient.avatar,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(48.dp)
            .clip(shape)
            .border(2.dp, NpTheme.colors.backgroundDefault, shape)
            .background(NpTheme.colors.backgroundSecondaryDefault),
    )
}

@Composable
fun TextDescriptionInfo(
    info: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Placeholder sizes are in sp, so the 22dp icon size is converted with the current density and
    // font scale. At a font scale of 1.5 this gives about 14.67sp, which keeps the icon at 22dp
    // however large the text is.
    val size = LocalDensity.current.run { 22.dp.toSp() }
    // The map is rebuilt only when the onClick instance changes, so the icon always calls the
    // current callback. When onClick is null, an empty lambda is used instead.
    val inlineContent = remember(onClick) {
        mapOf(
            "info_icon_id" to InlineTextContent(
                Placeholder(
                    width = size,
                    height = size,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                ),
                SubscriptionStatisticsSectionTextDescriptionInfoInlineContentClosure1x1(onClick ?: {})
            )
        )
    }
    // The key is whether a callback exists, not the callback itself, so swapping one callback for
    // another keeps the same text. The id appended here must match the map key above, or the
    // placeholder stays blank.
    val annotatedText = remember(onClick != null, info) {
        AnnotatedString.Builder(info).apply {
            if (onClick != null) {
                appendInlineContent("info_icon_id")
            }
        }.toAnnotatedString()
    }
    // With no callback the inline map is empty and no placeholder was appended, so the description
    // is plain text.
    Text(
        modifier = modifier,
        text = annotatedText,
        inlineContent = if (onClick != null) inlineContent else emptyMap(),
        style = NpTheme.typography.body3.copy(
            color = NpTheme.colors.foregroundSecondary
        )
    )
}
