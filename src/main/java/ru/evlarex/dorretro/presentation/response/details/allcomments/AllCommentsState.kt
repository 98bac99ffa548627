/*
 * Marks the all-comments screen state as stable for Compose; it declares no members.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.runtime.Stable

@Stable
interface AllCommentsState {

}
