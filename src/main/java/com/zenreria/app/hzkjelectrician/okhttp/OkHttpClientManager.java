/*
 * Sends HTTP requests through a single shared OkHttpClient. getInstance builds the manager lazily
 * on first use. enqueue runs the call on OkHttp's own threads and reads the whole body there. It
 * then posts either onResponse with the text or onError with the request and exception through a
 * Handler bound to the main looper.
 */
package com.zenreria.app.hzkjelectrician.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the app's one OkHttpClient and hands every reply, or its failure, to the caller on the
 * main thread.
 */
public class OkHttpClientManager {
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;

    private OkHttpClientManager() {
        // A connect or a read that takes longer than 10 seconds fails the call, which then reaches
        // onError.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each build a client.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /**
     * Sends the request on OkHttp's threads; a reply other than 2xx counts as an error.
     */
    public void enqueue(final Request request, final ResultCallback<String> callback) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailed(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the throw for a
                // non-2xx status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Turns, for example, a 404 into IOException("HTTP 404"), so it takes the
                        // same failure path as a network error.
                        throw new IOException("HTTP " + response.code());
                    }
                    // Read here, off the main thread, because string() loads the whole body; only
                    // the finished text is posted.
                    final String string = body.string();
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(string);
                        }
                    });
                } catch (IOException e) {
                    sendFailed(request, e, callback);
                }
            }
        });
    }

    private void sendFailed(final Request request, final Exception e, final ResultCallback<String> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
