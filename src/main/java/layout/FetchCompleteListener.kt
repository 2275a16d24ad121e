package layout

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Completion listener of the Remote Config settings task: fetches and activates the
 * values, then runs onUpdated, or onFailed when the fetch fails.
 */
class FetchCompleteListener<T>(
    @JvmField val config: FirebaseRemoteConfig,
    @JvmField val onUpdated: Function0<*>,
    @JvmField val onFailed: Function0<*>,
    @JvmField val kind: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        config.fetchAndActivate().addOnCompleteListener { fetch ->
            if (fetch.isSuccessful) onUpdated.invoke() else onFailed.invoke()
        }
    }
}
