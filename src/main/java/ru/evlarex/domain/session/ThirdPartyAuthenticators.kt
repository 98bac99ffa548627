package ru.evlarex.domain.session

/**
 * The sign-in services of other parties that a build brings along; the session manager holds them
 * so they live as long as the session.
 */
interface ThirdPartyAuthenticators
