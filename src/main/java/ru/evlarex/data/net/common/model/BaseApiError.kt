/*
 * Empty common supertype that the API error interfaces here extend.
 */
package ru.evlarex.data.net.common.model

interface BaseApiError
