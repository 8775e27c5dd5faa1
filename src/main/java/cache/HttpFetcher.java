/*
 * Sends an asynchronous GET to a fixed endpoint through a new OkHttp client, handing the response
 * or failure to the caller's callback.
 */
package cache;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpFetcher {

    public void fetch(Callback callback) {
        String endpoint = "https://open.service.example/look/for";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(endpoint).get().build();
        client.newCall(request).enqueue(callback);
    }

}
