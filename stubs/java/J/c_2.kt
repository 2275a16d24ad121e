// Stands in for androidx.compose.runtime.Updater.set-impl(Composer, Object, Function2) (Updater.set), whose JVM name Java cannot write.
@file:JvmName("c_2")

package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Sets value on the node being emitted with block, when the node is new or value differs from the
 * last one. N is the node type (ComposeUiNode for layouts).
 */
fun <N, T> U(block: N.(T) -> Unit, composer: Composer, value: T) {
    Updater<N>(composer).set(value, block)
}
