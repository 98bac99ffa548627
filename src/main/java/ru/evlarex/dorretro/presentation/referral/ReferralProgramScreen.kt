/*
 * Builds the referral program screen in Jetpack Compose from a UiState of ReferralProgramUiModel,
 * with one listener receiving every user action. ReferralProgramScaffold wraps the body in a
 * scaffold that has a close button and a pinned share button. It then picks error, loading or
 * content output from the state. ReferralProgramContent stacks the image, title, an optional ban
 * informer, two outlined bullet sections, a rules link, an exchange informer and a points summary
 * card. The text and visibility of each part come only from model fields. OutlinedSection records
 * where its title is laid out and clips the bordered box from that position down.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.data.db.booking.scrollableContentWithBottomPadding
import ru.evlarex.data.db.booking.spacerWithBoolean
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramContentListener
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.evlarex.dorretro.presentation.referral.model.ReferralStatusUiModel
import ru.dorretro.core.compose.InformerColors
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LargeInformer
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Close24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

@Composable
fun ReferralProgramScreen(viewModel: ReferralProgramViewModel) {
    // Passes the view model twice: once as the source of the current state value and once as the
    // listener. Button taps, retries and scroll requests therefore all go back to the same object.
    ReferralProgramScaffold(uiState = viewModel.uiState.value, listener = viewModel)
}

@Composable
fun ReferralProgramScaffold(uiState: UiState<ReferralProgramUiModel>, listener: ReferralProgramListener) {
    // The sentryTag modifier used throughout this file gives each node a name that the Sentry
    // Compose integration can report.
    NpScaffold(
        modifier = Modifier.sentryTag("ReferralProgramScaffold"),
        topBar = {
            // The app bar with a close button: the design system's top bar and its close icon.
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.referral_program_screen_title)) },
                navigationIcon = {
                    IconButton(onClick = listener::onBack) {
                        Icon(imageVector = NpIcons24.Outlined.Close24, contentDescription = null)
                    }
                },
            )
        },
        // The bottom bar stays pinned under the content.
        showBottomBar = true,
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // NpButton is the large primary button.
                NpButton(
                    onClick = listener::onContentClick,
                    modifier = Modifier.weight(1f),
                ) {
                    // Shares the program through onContentClick, which is the same callback the
                    // invite link in the points card uses.
                    Text(text = stringResource(R.string.share_referral_program_button))
                }
            }
        },
    ) { innerPadding ->
        // The screen's states are the shared UiState's: content, loading and error.
        when (uiState) {
            is UiState.Error -> {
                // A retry from the error view calls onInvite on the listener.
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = listener::onInvite,
                )
            }

            is UiState.Loading -> {
                FullScreenLoading()
            }

            is UiState.Content -> {
                // Only this branch gets the scaffold's inner padding, so the content can be inset
                // from the top and bottom bars.
                ReferralProgramContent(
                    model = uiState.data,
                    listener = listener,
                    padding = innerPadding,
                )
            }
        }
    }
}

@Composable
private fun ReferralProgramContent(
    model: ReferralProgramUiModel,
    listener: ReferralProgramContentListener,
    modifier: Modifier = Modifier,
    padding: PaddingValues,
) {
    // Every child below has its own 16dp side padding, so the column itself adds no horizontal
    // inset.
    Column(
        modifier = Modifier
            .sentryTag("ReferralProgramContent")
            .fillMaxSize()
            .scrollableContentWithBottomPadding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                ),
            painter = painterResource(R.drawable.ic_referral_program_image),
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
            text = model.title,
            style = NpTheme.typography.heading1,
            color = NpTheme.colors.textContent,
        )

        // The restriction flag is checked twice: here, to show the ban informer, and in
        // ReceivedPointsSection, to pick the card's texts and style.
        if (model.userReferralRestriction) {
            BanInformer(
                modifier = Modifier.sentryTag("ReferralProgramContent")
                    .fillMaxWidth(1f)
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                    ),
                // The ban informer opens the rules at the no-points card.
                onClick = { listener.onScrollToNoPointsChanged(true) },
            )
        }

        // A blank description removes this section, and the gap it would have taken, because
        // FriendsSection then emits nothing.
        FriendsSection(
            text = model.description,
            modifier = Modifier.sentryTag("ReferralProgramContent")
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
        )

        // Each amount adds a line only when it is above zero. For example, amountOwner 0 and
        // pointsInviteReferral 50 gives a section with one line. If both are 0, the section is
        // left out.
        ToYouSection(
            amountOwner = model.amountOwner,
            amountInvite = model.pointsInviteReferral,
            modifier = Modifier.sentryTag("ReferralProgramContent")
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
        )

        // Sends false, unlike the ban informer, which sends true. The listener can tell the two
        // entry points apart by this flag.
        Link(
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                ),
            text = stringResource(R.string.referral_program_screen_link_title),
            onClick = { listener.onScrollToNoPointsChanged(false) },
        )

        ExchangePointsInformer(
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
        )

        ReceivedPointsSection(
            model = model.referralStatus,
            userReferralRestriction = model.userReferralRestriction,
            onInviteClick = { listener.onContentClick() },
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        )

        // Because isShow is true, this always adds a fixed 104dp block after the last section.
        spacerWithBoolean(
            modifier = Modifier
                .sentryTag("ReferralProgramContent")
                .height(104.dp),
            isShow = true,
        )
    }
}

@Composable
private fun FriendsSection(text: String, modifier: Modifier = Modifier) {
    // isNotBlank also rejects text made only of whitespace, so such a description shows no
    // section.
    if (text.isNotBlank()) {
        OutlinedSection(
            title = stringResource(R.string.referral_program_screen_section_friends_title),
            graphic = painterResource(R.drawable.ic_chevron_checkbox_unselected_small),
            content = listOf(
                text,
            ),
            modifier = Modifier
                .sentryTag("FriendsSection")
                .then(modifier),
        )
    }
}

@Composable
private fun ToYouSection(amountOwner: Int, amountInvite: Int, modifier: Modifier = Modifier) {
    // stringResource can be called inside buildList because the lambda is inline and runs during
    // composition. The order is fixed: the owner line comes first, then the invite line.
    val list = buildList {
        if (amountOwner > 0) {
            add(stringResource(R.string.points_for_one_referral, amountOwner))
        }
        if (amountInvite > 0) {
            add(stringResource(R.string.points_for_invite_referral, amountInvite))
        }
    }

    // With an empty list the function emits nothing, so the caller's padding is not applied
    // either.
    if (list.isNotEmpty()) {
        OutlinedSection(
            title = stringResource(R.string.referral_program_screen_section_for_you_title),
            graphic = painterResource(R.drawable.ic_referral_points),
            content = list,
            modifier = Modifier
                .sentryTag("ToYouSection")
                .then(modifier),
        )
    }
}

@Composable
private fun OutlinedSection(
    title: String,
    graphic: Painter,
    content: List<String>,
    modifier: Modifier = Modifier,
) {
    // Holds the title's bounds inside the outer Box. It starts as null and is filled after the
    // first layout pass. Writing to it triggers a recomposition that gives the clip its real top
    // edge.
    var rectTextRect by remember { mutableStateOf<Rect?>(null) }

    Box(
        modifier = Modifier
            .sentryTag("OutlinedSection")
            .then(modifier),
    ) {
        Text(
            modifier = Modifier
                .sentryTag("OutlinedSection")
                .padding(start = 16.dp)
                .onGloballyPositioned { result -> rectTextRect = result.boundsInParent() }
                .padding(horizontal = 4.dp),
            text = title,
            style = NpTheme.typography.overline,
            color = NpTheme.colors.textOverline,
        )

        // The delegated state is read once into a local here, during composition. The draw lambda
        // captures that value, and a new lambda is made on each recomposition.
        val textRect = rectTextRect
        Box(
            modifier = Modifier
                .sentryTag("OutlinedSection")
                .drawWithContent {
                    // The clip spans the full width, from the title's bottom edge to the box's
                    // bottom. Anything the bordered box would draw above that line, including the
                    // top of the border, is not drawn. While textRect is null, top equals
                    // size.height, so the clip region is empty and the box draws nothing until the
                    // title has been positioned.
                    clipRect(
                        top = textRect?.bottom ?: size.height,
                        bottom = size.height,
                    ) {
                        // Inside clipRect the receiver is a plain DrawScope. The label is needed
                        // to reach drawContent on the enclosing ContentDrawScope.
                        this@drawWithContent.drawContent()
                    }
                }
                .padding(top = 8.dp)
                .border(
                    width = 1.5.dp,
                    color = NpTheme.colors.strokeTertiary,
                    shape = RoundedCornerShape(16.dp),
                ),
        ) {
            Column(
                modifier = Modifier
                    .sentryTag("OutlinedSection")
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 18.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row is keyed by its own text, so a row keeps its composition identity by
                // string rather than by position in the list.
                content.forEach { content ->
                    key(content) {
                        OutlinedSectionRow(
                            graphic = graphic,
                            description = content,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun OutlinedSectionRow(graphic: Painter, description: String, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .sentryTag("OutlinedSectionDescription")
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Color.Unspecified turns tinting off, so the painter draws in its own colours.
        Icon(
            painter = graphic,
            modifier = Modifier
                .sentryTag("OutlinedSectionDescription")
                .size(24.dp),
            contentDescription = null,
            tint = Color.Unspecified,
        )

        Text(
            modifier = Modifier
                .sentryTag("OutlinedSectionDescription"),
            text = description,
            style = NpTheme.typography.body2,
            color = NpTheme.colors.textContent,
        )
    }
}

@Composable
private fun ReceivedPointsSection(
    model: ReferralStatusUiModel,
    userReferralRestriction: Boolean,
    onInviteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only a strictly positive total counts as a balance. Zero or a negative value falls through
    // to the empty-state texts.
    val hasBalance = model.totalBonuses > 0

    // The first true branch wins, so a restriction beats any balance. For example, restricted with
    // totalBonuses 120 still shows the gift-invite title and description.
    val (title: String, description: String) = when {
        userReferralRestriction -> {
            stringResource(R.string.referral_programm_screen_gift_invite_title) to
                stringResource(R.string.referral_programm_screen_gift_invite_description)
        }

        hasBalance -> {
            val totalBonuses = model.totalBonuses
            // The plural form is chosen by totalBonuses, and the same number fills the format
            // argument. That phrase is then placed into the gift title.
            val title = stringResource(
                R.string.referral_programm_screen_gift_title,
                pluralStringResource(R.plurals.points, totalBonuses, totalBonuses),
            )
            // With userCount 3 and subscriptionCount 0, the description is just the friends plural
            // for 3. With subscriptionCount 2, it becomes that text, one space, then the medicine
            // plural for 2.
            val description = buildString {
                val forText =
                    pluralStringResource(R.plurals.friends, model.userCount, model.userCount)
                append(forText)

                if (model.subscriptionCount > 0) {
                    append(" ")
                    val medicineText = pluralStringResource(
                        R.plurals.medicine,
                        model.subscriptionCount,
                        model.subscriptionCount,
                    )
                    append(medicineText)
                }
            }
            title to description
        }

        else -> {
            // Reached when there is no restriction and totalBonuses is 0 or less. It reuses the
            // restricted title and pairs it with the empty-state description.
            stringResource(R.string.referral_programm_screen_gift_invite_title) to
                stringResource(R.string.referral_programm_screen_gift_invite_description_when_empty)
        }
    }

    // The border is chained onto the caller's modifier, after its padding. The border is therefore
    // drawn inside that padding, not around it.
    Column(
        modifier = Modifier
            .sentryTag("ReceivedPointsSection")
            .then(
                modifier.border(
                    width = 1.dp,
                    color = NpTheme.colors.strokeTertiary,
                    shape = RoundedCornerShape(16.dp),
                ),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.sentryTag("ReceivedPointsSection")
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier
                        .sentryTag("ReceivedPointsSection")
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_referral_points),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )

                Text(
                    modifier = Modifier.sentryTag("ReceivedPointsSection"),
                    text = title,
                    style = NpTheme.typography.subtitle1,
                    color = NpTheme.colors.textSecondary,
                )
            }

            // Only this description changes with the restriction flag. It switches to the tertiary
            // colour and the caption style. The title row stays the same in every case.
            Text(
                modifier = Modifier.sentryTag("ReceivedPointsSection"),
                text = description,
                color = when {
                    userReferralRestriction -> NpTheme.colors.textTertiary
                    else -> NpTheme.colors.textPrimary
                },
                style = when {
                    userReferralRestriction -> NpTheme.typography.caption
                    else -> NpTheme.typography.body
                },
                textAlign = TextAlign.Center,
            )
        }

        // Separates the state-dependent upper half from the lower half, whose texts are the same
        // in every case.
        HorizontalDivider(
            modifier = Modifier.sentryTag("ReceivedPointsSection"),
            thickness = 1.dp,
            color = NpTheme.colors.strokeTertiary,
        )

        Column(
            modifier = Modifier
                .sentryTag("ReceivedPointsSection")
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.sentryTag("ReceivedPointsSection"),
                text = stringResource(R.string.only_active_friends_give_points),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
                textAlign = TextAlign.Center,
            )

            // Only this text responds to taps. The rest of the card is not clickable.
            Text(
                modifier = Modifier
                    .sentryTag("ReceivedPointsSection")
                    .clickable(onClick = onInviteClick),
                text = stringResource(R.string.referral_program_screen_invite_friend),
                color = NpTheme.colors.textLink,
                style = NpTheme.typography.link,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The click handler is attached to the outer Box, so taps anywhere on the informer, including the
 * overlaid picture, reach onClick.
 */
@Composable
private fun BanInformer(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole informer is clickable; its background picture sits in the bottom end corner.
    Box(
        modifier = Modifier.sentryTag("BanInformer")
            .then(modifier)
            .clickable(onClick = onClick),
    ) {
        LargeInformer(
            text = stringResource(R.string.referral_programm_screen_ban_title),
            description = stringResource(R.string.referral_programm_screen_ban_description),
            modifier = Modifier.fillMaxWidth(),
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_caution),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            colors = InformerDefaults.themeColors(),
            shape = RoundedCornerShape(12.dp),
        )
        // Box draws later children above earlier ones, so this icon is painted over the informer's
        // bottom end corner.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            Icon(
                painter = painterResource(R.drawable.ic_pencil_informer),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun ExchangePointsInformer(modifier: Modifier = Modifier) {
    // Unlike BanInformer, this informer does not pass a shape or set a click handler. Its colours
    // come from the wrapper class below, built on the default palette.
    LargeInformer(
        text = stringResource(R.string.referral_program_screen_exchange_points_info_title),
        description = stringResource(R.string.referral_program_screen_exchange_points_info_description),
        modifier = Modifier.sentryTag("ExchangePointsInformer")
            .then(modifier),
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_referral_gift_icon),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
        colors = BackgroundInformerColors(
            base = InformerDefaults.colors(),
            infoColor = NpTheme.colors.backgroundWhite,
        ),
    )
}

/**
 * The default informer's text, icon and button colours on the given background colour.
 */
@Immutable
private class BackgroundInformerColors(
    private val base: InformerColors,
    private val infoColor: Color,
) : InformerColors {
    /**
     * rememberUpdatedState returns one State object that keeps the latest infoColor across
     * recompositions.
     */
    @Composable
    override fun backgroundColor(): State<Color> = rememberUpdatedState(infoColor)

    /**
     * Text, icon and button colours are forwarded unchanged to the wrapped base, so only the
     * background differs from it.
     */
    @Composable
    override fun textColor(): State<Color> = base.textColor()

    @Composable
    override fun iconColor(): State<Color> = base.iconColor()

    @Composable
    override fun buttonColor(): State<NpButtonColors> = base.buttonColor()
}

/**
 * The caller's modifier is followed by fillMaxWidth, so the button always takes the full width it
 * is offered, after any padding the caller gave.
 */
@Composable
private fun InviteButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Uses the design system's primary button with the invite title, not the share title.
    NpButton(
        onClick = onClick,
        modifier = Modifier.sentryTag("InviteButton")
            .then(modifier.fillMaxWidth(1f)),
    ) {
        Text(text = stringResource(R.string.invite_friend_button_title))
    }
}

/**
 * The provider sets the brand colour as LocalContentColor. A Material 3 Text falls back to this
 * colour when neither its color argument nor its style sets one.
 */
@Composable
private fun Link(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    CompositionLocalProvider(
        LocalContentColor provides NpTheme.colors.textBrand,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .sentryTag("ReferralProgramLink")
                .clickable { onClick() }
                .then(modifier),
            style = NpTheme.typography.caption,
        )
    }
}
