/*
 * Builds home screen state, deriving the status-bar and app-bar states from user info, the popup
 * flag and whether bottomNavType is non-residential.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiColor

/**
 * Defaults are computed once from the other arguments, so copy with a new bottomNavType keeps the
 * old derived states; the popup shows only when shouldShowPopup is true and navigation is
 * non-residential.
 */
data class HomeFragmentState(
    val userInfo: UserInfo,
    val bottomNavType: BottomNavType,
    val shouldShowPopup: Boolean,
    val statusBarState: HomeFragmentStatusBarState =
        HomeFragmentStatusBarState(
            statusBarColor = bottomNavType.isNonResidential().let { isNonResidential ->
                UiColor.Attribute(
                    if (isNonResidential) {
                        // Non-residential navigation uses the secondary background attribute for
                        // the status bar.
                        R.attr.secondaryBackgroundColor
                    } else {
                        R.attr.backgroundColor
                    }
                )
            }
        ),
    val appBarState: HomeFragmentAppBarState =
        HomeFragmentAppBarState(
            city = userInfo.city,
            bottomNavType = bottomNavType,
            shouldShowPopup = shouldShowPopup && bottomNavType.isNonResidential(),
            backgroundColor = bottomNavType.isNonResidential().let { isNonResidential ->
                if (isNonResidential) {
                    // A non-residential app bar uses a fixed colour resource instead of a theme
                    // attribute.
                    UiColor.Resource(ru.evlarex.dorretro.R.color.blue_100)
                } else {
                    UiColor.Attribute(R.attr.backgroundColor)
                }
            }
        )
)
