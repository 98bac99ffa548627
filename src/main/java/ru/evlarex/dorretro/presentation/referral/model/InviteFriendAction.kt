/*
 * Enumerates three invite actions: share, copy, or nothing at all.
 */
package ru.evlarex.dorretro.presentation.referral.model

public enum class InviteFriendAction { SHARE, COPY, NOTHING }
