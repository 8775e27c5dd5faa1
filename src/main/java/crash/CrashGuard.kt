package crash

import android.app.Application
import android.util.Log

/**
 * Routes every uncaught exception, of any thread, to the crash handler in place of the system's
 * handler that ends the app. The app loads no native code, so the native handler is only kept.
 */
class CrashGuard private constructor() {
    private var debug = false
    private var crashHandler: ((Thread, Throwable) -> Unit)? = null
    private var nativeCrashHandler: ((Thread, Throwable) -> Unit)? = null

    fun setDebug(debug: Boolean): CrashGuard {
        this.debug = debug
        return this
    }

    fun setCrashHandler(handler: (Thread, Throwable) -> Unit): CrashGuard {
        crashHandler = handler
        return this
    }

    fun setNativeCrashHandler(handler: (Thread, Throwable) -> Unit): CrashGuard {
        nativeCrashHandler = handler
        return this
    }

    fun install(application: Application) {
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (debug) {
                Log.e(TAG, "Uncaught in ${thread.name} of ${application.packageName}", throwable)
            }
            crashHandler?.invoke(thread, throwable)
        }
    }

    companion object {
        private const val TAG = "CrashGuard"
        private val instance = CrashGuard()

        @JvmStatic
        fun getInstance(): CrashGuard = instance
    }
}
