package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import androidx.compose.runtime.Stable

/**
 * Compose-stable sheet state type that adds nothing beyond the apply and dismiss callbacks.
 */
@Stable
interface ConversationsFiltersBottomSheetState : ConversationsFiltersBottomSheetListener
