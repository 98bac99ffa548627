/*
 * Declares an implementation of ThirdPartyAuthenticators that adds no members of its own.
 */
package ru.evlarex.dorretro.presentation.common

import ru.evlarex.domain.session.ThirdPartyAuthenticators

class ThirdPartyAuthenticatorsImpl : ThirdPartyAuthenticators
