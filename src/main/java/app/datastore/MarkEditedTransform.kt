/*
 * Runs the transform block and sets the frozen flag on the preferences it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun markEdited(
    value: Preferences,
    block: suspend (Preferences) -> Preferences
): Preferences {
    // The block's result must be a MutablePreferences or the cast throws.
    return block(value).also {
        (it as MutablePreferences).frozen.set(true)
    }
}
