/*
 * Implements LivePlayerNetworkClient over one OkHttpClient with 10-second connect, read and write
 * timeouts. doPost sends a JSON body, and doRequest sends a GET with an explicit host header. Both
 * block the calling thread in FirebasePerfOkHttpClient.execute and wrap the outcome in a
 * NetworkClient.Response. A 2xx reply yields the parsed JSONObject plus the raw body; a non-2xx
 * reply is closed and yields neither; an invalid JSON body yields the body, headers and error; any
 * other failure yields only the exception.
 */
package com.bytedance.live.sdk.player.logic;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

import network.client.http.api.NetworkClient;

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

    public ByteLiveHttpClient() {
        mClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public NetworkClient.Response doPost(String requestUrl, String requestBody) {
        String data = null;
        String headers = null;
        JSONObject responseJson = null;
        try {
            // The charset is part of the media type, so the body string is encoded as UTF-8.
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");

            Request request = new Request.Builder().post(RequestBody.create(JSON, requestBody)).url(requestUrl).build();
            Call call = mClient.newCall(request);
            okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
            // isSuccessful covers codes 200 to 299; other codes are closed here and fall through
            // with body and JSON both still null.
            if (response.isSuccessful()) {
                data = response.body().string();
                // Headers are kept only for the JSONException path; the normal result does not
                // carry them.
                headers = response.headers().toString();
                responseJson = new JSONObject(data);
            } else {
                response.close();
            }
        } catch (JSONException e) {
            // body is not valid JSON: report the raw body and headers with the error
            NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
            builder.setBody(data);
            builder.setHeaders(headers);
            builder.setException(e);
            return builder.build();
        } catch (Exception e) {
            NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
            builder.setException(e);
            return builder.build();
        }
        // When the reply was non-2xx, no exception is set and both response and body are null, so
        // callers must check for a null response.
        NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
        builder.setResponse(responseJson);
        builder.setBody(data);
        return builder.build();
    }

    @Override
    public NetworkClient.Response doRequest(String url, String hostUrl) {
        JSONObject result = null;
        String jsonString = null;
        String headers = null;
        try {
            // Request.Builder defaults to GET; the host header is added on top of the host already
            // in the url.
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
            } else {
                response.close();
            }
        } catch (JSONException e) {
            // body is not valid JSON: report the raw body and headers with the error
            NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
            builder.setBody(jsonString);
            builder.setHeaders(headers);
            builder.setException(e);
            return builder.build();
        } catch (Exception e) {
            NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
            builder.setException(e);
            return builder.build();
        }
        NetworkClient.Response.Builder builder = NetworkClient.Response.newBuilder();
        builder.setResponse(result);
        builder.setBody(jsonString);
        return builder.build();
    }
}
