/*
 * An empty sealed root, so its subclasses must share this package and module.
 */
package ru.evlarex.domain.telemed.model

sealed class Faq
