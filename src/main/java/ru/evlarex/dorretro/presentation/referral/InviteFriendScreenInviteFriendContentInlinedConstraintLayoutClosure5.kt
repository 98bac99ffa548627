/*
 * Lays out the invite-friend screen content inside a ConstraintLayout scope: a hero image, a
 * header, a description, a "how it works" row, a bordered reward box with a centred title and
 * subtitle, and an invite button. The class is a composable function object that holds the screen
 * data, a shared content state and two click callbacks. Most views sit between two 16.dp
 * guidelines and are constrained through helper closures that get the neighbour ref they follow
 * plus both guidelines. On its first global positioning, the invite button records in the shared
 * state whether the content fits the screen height, and that flag decides whether the hero image
 * is shown.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendInfoUiModel
import ru.evlarex.dorretro.presentation.referral.model.partner
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Content of the ConstraintLayout on the invite friend screen.
 */
internal class InviteFriendScreenInviteFriendContentInlinedConstraintLayoutClosure5(
    val inviteFriendInfo: InviteFriendInfoUiModel,
    val contentState: InviteFriendContentState,
    val onHowItWorksClick: () -> Unit,
    val onInviteClick: () -> Unit,
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(scope: ConstraintLayoutScope) {
        with(scope) {
            // The title and subtitle are chosen as a pair. For example, userCount 3 and
            // totalBonuses 150 put the plural text for 3 friends into the refer_friend_and_earn
            // format and use the plural text for 150 points as the subtitle. A userCount of 0 or
            // less uses the two fixed empty-state strings instead.
            val referralStatus = inviteFriendInfo.referralStatus
            // The same shape is passed to both the background and the border, so the fill and the
            // outline follow one contour.
            val backgroundShape = contentShape
            val contentTitleInfo =
                if (referralStatus.userCount > 0) {
                    stringResource(
                        id = R.string.refer_friend_and_earn,
                        pluralStringResource(
                            id = R.plurals.referral_friends_assigned,
                            count = referralStatus.userCount,
                            referralStatus.userCount,
                        ),
                    ) to
                        pluralStringResource(
                            id = R.plurals.referral_currency_points,
                            count = referralStatus.totalBonuses,
                            referralStatus.totalBonuses,
                        )
                } else {
                    stringResource(id = R.string.refer_friend_and_earn_empty) to
                        stringResource(id = R.string.description_refer_friend_and_earn_empty)
                }
            val title = contentTitleInfo.first
            val subtitle = contentTitleInfo.second

            val (imageInvite, textHeader, textDescription, rowHowItWorks, buttonInvite) = createRefs()

            // The reward box and its two texts get their own refs because they form a separate
            // group that the chain below positions.
            val (boxReward, textTitle, textSubtitle) = createRefs()

            // These are vertical guidelines inset 16.dp from the start and end of the parent, and
            // they serve as side anchors for the stacked views.
            val (guideStart, guideEnd) = createGuidelineFromStart(16.dp) to createGuidelineFromEnd(16.dp)

            // The Packed style keeps the title and subtitle together as one block instead of
            // spreading them apart.
            val chain = createVerticalChain(textTitle, textSubtitle, chainStyle = ChainStyle.Packed)

            // Linking the chain ends to the box's top and bottom centres the packed text block
            // vertically inside the 88.dp reward box.
            constrain(chain) {
                top.linkTo(boxReward.top)
                bottom.linkTo(boxReward.bottom)
            }

            Image(
                painter = painterResource(id = R.drawable.ic_invite_friend_entry),
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(imageInvite) {
                            // Gone removes the image from the layout, so it takes no space. It
                            // stays hidden until the content state reports that everything fits.
                            visibility = if (contentState.isFitting.value) Visibility.Visible else Visibility.Gone
                            // Combined with centerHorizontallyTo(parent), this width setting
                            // stretches the image across the whole parent width.
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top, margin = 16.dp)
                            centerHorizontallyTo(parent)
                        },
            )

            Text(
                text = stringResource(id = R.string.invite_friend_share),
                style = NpTheme.typography.headline,
                color = NpTheme.colors.textPrimary,
                modifier =
                    Modifier
                        .constrainAs(
                            textHeader,
                            InviteFriendScreenInviteFriendContentClosure1x3x1(imageInvite, guideStart, guideEnd),
                        ),
            )

            // A commercial bottom navigation type puts the partner's name into the description.
            // Any other type uses a fixed partner title.
            val description =
                if (inviteFriendInfo.bottomNavType.isCommercial()) {
                    stringResource(id = R.string.invite_friend_partner_text, inviteFriendInfo.partner.name)
                } else {
                    stringResource(id = R.string.invite_friend_partner_title)
                }

            Text(
                text = description,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
                modifier =
                    Modifier
                        .constrainAs(
                            textDescription,
                            InviteFriendScreenInviteFriendContentClosure1x4x1(textHeader, guideStart, guideEnd),
                        ),
            )

            // The modifier order matters here: clickable comes before padding, so the 8.dp
            // vertical padding is part of the tap area.
            Row(
                modifier =
                    Modifier
                        .constrainAs(
                            rowHowItWorks,
                            InviteFriendScreenInviteFriendContentClosure1x5x1(textDescription, guideStart, guideEnd),
                        )
                        .clickable(onClick = onHowItWorksClick)
                        .padding(vertical = 8.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.how_it_works),
                    style = NpTheme.typography.bodyB16,
                    color = NpTheme.colors.primary,
                )

                Spacer(modifier = Modifier.width(4.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(NpTheme.colors.primary),
                )
            }

            // The box has no children. It is drawn as a filled, bordered frame, and the title and
            // subtitle declared after it are placed over it through their constraints.
            Box(
                modifier =
                    Modifier
                        .height(88.dp)
                        .background(NpTheme.colors.fill, backgroundShape)
                        .border(1.dp, NpTheme.colors.input, backgroundShape)
                        .constrainAs(
                            boxReward,
                            InviteFriendScreenInviteFriendContentClosure1x7x1(rowHowItWorks, guideStart, guideEnd),
                        ),
            )

            // The 2.dp bottom padding here and the 2.dp top padding on the subtitle together leave
            // a 4.dp gap inside the packed chain.
            Text(
                text = title,
                style = NpTheme.typography.bodyB14,
                textAlign = TextAlign.Center,
                color = NpTheme.colors.textPrimary,
                modifier =
                    Modifier
                        .padding(bottom = 2.dp)
                        .constrainAs(textTitle, InviteFriendScreenInviteFriendContentClosure1x8x1(boxReward)),
            )

            Text(
                text = subtitle,
                style = NpTheme.typography.bodyR14,
                textAlign = TextAlign.Center,
                color = NpTheme.colors.primary,
                modifier =
                    Modifier
                        .padding(top = 2.dp)
                        .constrainAs(textSubtitle, InviteFriendScreenInviteFriendContentClosure1x9x1(boxReward)),
            )

            NpButton(
                onClick = onInviteClick,
                modifier =
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            // Decided once: whether the whole content fits into the available height
                            val buttonBottom = coordinates.positionInRoot().y + coordinates.size.height
                            // Without this once-only guard, hiding the image would move the button
                            // and run the check again, which could flip isFitting back and make
                            // the image appear and disappear repeatedly. For example, a button top
                            // at 1700 with height 56 gives 1756, and that counts as fitting
                            // against a screenHeight of 1800.
                            if (!contentState.isMeasured.value) {
                                contentState.isFitting.value = buttonBottom <= contentState.screenHeight
                                contentState.isMeasured.value = true
                            }
                        }
                        .constrainAs(buttonInvite) {
                            // The button is stretched between the guidelines, so it spans the same
                            // width as the stacked content.
                            width = Dimension.fillToConstraints
                            // The button can sit anywhere from 40.dp below the reward box down to
                            // 16.dp above the parent bottom. A verticalBias of 1 pushes it to the
                            // lowest position in that range, keeping it pinned to the bottom when
                            // there is extra height.
                            linkTo(
                                start = guideStart,
                                top = boxReward.bottom,
                                end = guideEnd,
                                bottom = parent.bottom,
                                topMargin = 40.dp,
                                bottomMargin = 16.dp,
                                verticalBias = 1f,
                            )
                        },
            ) {
                Text(text = stringResource(R.string.invite_friend))
            }
        }
    }
}
