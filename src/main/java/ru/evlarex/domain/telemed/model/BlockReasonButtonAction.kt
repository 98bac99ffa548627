/*
 * Lists the button actions a block reason can carry.
 */
package ru.evlarex.domain.telemed.model

public enum class BlockReasonButtonAction {
    NAVIGATOR,
    UNSUPPORTED,
}
