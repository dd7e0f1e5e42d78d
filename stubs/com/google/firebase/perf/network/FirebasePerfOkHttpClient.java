// Stand-in for Firebase Performance's OkHttp wrapper (see FirebasePerformance.java): it runs the
// call itself.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /**
     * No network metric is recorded around the call, unlike the SDK wrapper, which times it.
     */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
