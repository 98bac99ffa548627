/*
 * Lists the two response states, PROMO and COMMON, which carry no extra data.
 */
package ru.evlarex.domain.web2app.model

public enum class Web2AppResponseState {
    PROMO,
    COMMON;
}
