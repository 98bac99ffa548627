/*
 * A private TypeToken subclass that captures the MetroStation type for Gson.
 */
package ru.evlarex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import ru.evlarex.domain.common.model.MetroStation

private class MetroStationTypeConverterTypeClosure : TypeToken<MetroStation>()
