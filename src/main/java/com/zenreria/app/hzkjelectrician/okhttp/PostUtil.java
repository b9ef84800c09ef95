package com.zenreria.app.hzkjelectrician.okhttp;

import android.content.Context;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The app's two kinds of server call: a form POST of the params and a GET with them as the query.
 * Params with a null value are left out. Callbacks arrive on the main thread.
 */
public class PostUtil {

    public static void post(Context context, String url, Map<String, String> params,
                            OkHttpClientManager.ResultCallback<String> callback, Object tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).tag(tag).build();
        OkHttpClientManager.getInstance().enqueue(request, callback);
    }

    public static void get(Context context, String url, Map<String, String> params,
                           OkHttpClientManager.ResultCallback<String> callback) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    query.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        OkHttpClientManager.getInstance().enqueue(new Request.Builder().url(query.build()).build(), callback);
    }
}
