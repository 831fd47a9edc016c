package com.bytedance.live.sdk.player.logic;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

import k.k.b.a.f;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ByteLiveHttpClient implements LivePlayerNetworkClient {


    private final OkHttpClient mClient;

    /**
     * Each phase (connect, read, write) is limited to 10 seconds.
     */
    public ByteLiveHttpClient() {
        mClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public f.b doPost(String requestUrl, String requestBody) {
        String data = null;
        String headers = null;
        JSONObject responseJson = null;
        try {
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");

            Request request = new Request.Builder().post(RequestBody.create(JSON, requestBody)).url(requestUrl).build();
            Call call = mClient.newCall(request);
            okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
            if (response.isSuccessful()) {
                data = response.body().string();
                headers = response.headers().toString();
                responseJson = new JSONObject(data);
            }
        } catch (JSONException e) {
            // body is not valid JSON: report the raw body and headers with the error
            f.b.a builder = f.b.a();
            builder.b(data);
            builder.d(headers);
            builder.c(e);
            return builder.a();
        } catch (Exception e) {
            f.b.a builder = f.b.a();
            builder.c(e);
            return builder.a();
        }
        f.b.a builder = f.b.a();
        builder.e(responseJson);
        builder.b(data);
        return builder.a();
    }

    @Override
    public f.b doRequest(String url, String hostUrl) {
        JSONObject result = null;
        String jsonString = null;
        String headers = null;
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("host", hostUrl)
                    .build();
            Call call = mClient.newCall(request);
            okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
            if (response.isSuccessful()) {
                jsonString = response.body().string();
                headers = response.headers().toString();

                result = new JSONObject(jsonString);
            }
        } catch (JSONException e) {
            // body is not valid JSON: report the raw body and headers with the error
            f.b.a builder = f.b.a();
            builder.b(jsonString);
            builder.d(headers);
            builder.c(e);
            return builder.a();
        } catch (Exception e) {
            f.b.a builder = f.b.a();
            builder.c(e);
            return builder.a();
        }
        f.b.a builder = f.b.a();
        builder.e(result);
        builder.b(jsonString);
        return builder.a();
    }
}
