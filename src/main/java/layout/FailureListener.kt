package layout

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener of a Play services task: runs the screen's failure callback, whatever the
 * exception.
 */
class FailureListener(
    @JvmField val onFailure: Function0<*>,
    @JvmField val kind: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        onFailure.invoke()
    }
}
