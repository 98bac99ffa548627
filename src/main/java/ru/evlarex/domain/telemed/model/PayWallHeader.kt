/*
 * Describes a paywall header: its title, alternative title variants, style type and logo flag.
 */
package ru.evlarex.domain.telemed.model

data class PayWallHeader(
    val title: String,
    val titleVariants: List<PayWallHeaderVariant>,
    val type: PayWallHeaderType,
    val showLogo: Boolean
)
