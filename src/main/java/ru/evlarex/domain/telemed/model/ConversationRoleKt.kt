package ru.evlarex.domain.telemed.model

import java.util.Locale

/**
 * The role as analytics names it, the way the backend spells it: "doctor", "concierge"...; null
 * without a role.
 */
fun ConversationRole?.toRoleKey(): String? = this?.name?.lowercase(Locale.ROOT)
