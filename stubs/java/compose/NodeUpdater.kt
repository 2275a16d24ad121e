// Stands in for androidx.compose.runtime.Updater.set (JVM name set-impl), which Java cannot write.
@file:JvmName("NodeUpdater")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, block): runs block on the node when value is new or changed. */
fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) {
    Updater<T>(composer).set(value, block)
}
