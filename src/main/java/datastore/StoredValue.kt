package datastore

/** The value read from the preferences store under PreferenceKeys.VALUE; null when none is kept. */
class StoredValue(val uid: String?)
