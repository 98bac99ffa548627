/*
 * Implements RecordsListener with an onRecordsChanged callback that does nothing.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.tabs.records.state.RecordsListener

internal class FakeRecordsDataProviderGetRecordsListenerClosure : RecordsListener {
    override fun onRecordsChanged() {}
}
