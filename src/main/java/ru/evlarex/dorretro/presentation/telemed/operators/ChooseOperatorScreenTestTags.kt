/*
 * Test tag strings set on the icon and the label inside the start-chat floating action button
 * content.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data object ChooseOperatorScreenTestTags {
    // ChooseOperatorFloatingActionButtons
    const val StartChatWithRandomBtnIcon = "StartChatWithRandomBtnIcon"
    const val StartChatWithRandomBtnText = "StartChatWithRandomBtnText"
}
