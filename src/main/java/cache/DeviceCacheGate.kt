/*
 * Holds an activity back until one HttpFetcher request either fails or answers, then runs the
 * caller's continuation on the UI thread in both cases. A shared instance lives in the companion
 * object.
 */
package cache

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Lets an activity go on once HttpFetcher's answer, or its failure, is back.
 */
class DeviceCacheGate {
    fun checkDeviceCache(activity: Activity, onChecked: () -> Unit) {
        HttpFetcher().fetch(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { onChecked() }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is never read, and closing the response releases its connection.
                response.close()
                activity.runOnUiThread { onChecked() }
            }
        })
    }

    companion object {
        val instance = DeviceCacheGate()
    }
}
