/*
 * Builds an unfrozen mutable copy of the preferences and runs the suspend block on that copy
 * before returning it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.Collections

/**
 * The cast throws ClassCastException unless the state is a MutablePreferences.
 */
internal suspend fun copyPreferences(
    state: Preferences,
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences = with(state as MutablePreferences) {
    MutablePreferences(
        preferencesMap = Collections.unmodifiableMap(preferencesMap).toMutableMap(),
        startFrozen = false
    ).also { block(it) }
}
