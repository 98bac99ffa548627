package ru.evlarex.dorretro.presentation.response.details.allcomments

import ru.evlarex.domain.response.clinicordoctor.model.ResponderType

/**
 * The header branch of a comment per responder type, by the type's ordinal: 1 user, 2 doctor,
 * 3 clinic.
 */
internal object AllCommentsScreenKtAllCommentsScaffold2WhenMappings {
    @JvmField
    val EnumSwitchMapping0: IntArray = IntArray(ResponderType.entries.size).also { mapping ->
        mapping[ResponderType.USER.ordinal] = 1
        mapping[ResponderType.DOCTOR.ordinal] = 2
        mapping[ResponderType.CLINIC.ordinal] = 3
    }
}
