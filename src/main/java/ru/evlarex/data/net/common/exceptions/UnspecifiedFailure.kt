/*
 * CommonFailure whose message and cause are always null; it takes no arguments.
 */
package ru.evlarex.data.net.common.exceptions

class UnspecifiedFailure : CommonFailure(null, null)
