/*
 * Lists the kinds of action a button can trigger.
 */
package ru.evlarex.domain.telemed.model

public enum class ButtonAction {
    URL, PROMO_CODE, CLINIC
}
