package torrotra

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.hdguingoeiwnux.jsodfnewofnew.MainApplication
import crash.CrashGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ENDJ: MainApplication(){
    private val splashActivityName = "torrotra.WS"
    private val mainActivityName = "com.hdguingoeiwnux.jsodfnewofnew.qyweobvifrh"
    override fun onCreate() {
        super.onCreate()
        // Both handler bodies are empty, so crashes routed to them are dropped without any
        // logging.
        CrashGuard.getInstance().setDebug(false).setCrashHandler{thread,ex ->
            ignoreCrash(thread,ex)
        }.setNativeCrashHandler{thread, ex ->
            ignoreNativeCrash(thread,ex)
        }.install(this)
        registerActivityLifecycleCallbacks(object:Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                // Matching is by fully qualified class name, so renaming or moving either activity
                // silently stops its event.
                val className = activity::class.java.name
                if (className == splashActivityName || className == mainActivityName) {
                    reportActivityOpened(className)
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    private fun ignoreCrash(thread: Thread, throwable:Throwable){

    }
    private fun ignoreNativeCrash(thread: Thread, throwable: Throwable){

    }
    // Reports which of the two tracked activities was opened: 0, 1 or 2 for anything else
    private fun reportActivityOpened(activityName: String) {
        // execute() blocks until the response arrives, so the request runs inside this coroutine
        // rather than in the lifecycle callback.
        GlobalScope.launch(Dispatchers.IO) {
            val eventId = when(activityName) {
                splashActivityName -> 0
                mainActivityName -> 1
                else -> 2
            }
            // A new client is built for every event.
            val client = OkHttpClient()
            // OkHttp's post() needs a body, so an empty form is sent; the event id travels in the
            // URL path instead.
            val requestBody = FormBody.Builder().build()
            val request = Request.Builder().url("https://events.example/look/if/$eventId").post(requestBody).build()
            client.newCall(request).execute().close()
        }
    }
}
