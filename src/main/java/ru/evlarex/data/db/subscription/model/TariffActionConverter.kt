/*
 * Declares an empty class with no members or conversion methods.
 */
package ru.evlarex.data.db.subscription.model

class TariffActionConverter
