package datastore

import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the one string value kept in the preferences store. */
object PreferenceKeys {
    @JvmField
    val VALUE = stringPreferencesKey("value")
}
