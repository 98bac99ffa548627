/*
 * Launch options; by default there is no link and a result is awaited.
 */
package ru.dorretro.core.ui.contracts

public data class AuthPhoneFlowContractParams(
    val link: String? = null,
    val waitsForResult: Boolean = true,
)
