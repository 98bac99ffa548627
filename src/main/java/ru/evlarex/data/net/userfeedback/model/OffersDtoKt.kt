/*
 * Declares a public class with no fields, constructors or methods.
 */
package ru.evlarex.data.net.userfeedback.model

public class OffersDtoKt
