/*
 * Serves as Picasso's Downloader by running each request synchronously on a caller-supplied
 * OkHttpClient. The call goes through FirebasePerfOkHttpClient.execute so it is traced. Status
 * codes of 300 and above become IOExceptions carrying the response message. shutdown closes the
 * client's disk cache when one is configured and ignores close errors.
 */
package com.bytedance.live.sdk.util;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownLoader implements Downloader {

    private OkHttpClient client = null;

    public ImageDownLoader(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    @NonNull
    @Override
    public Response load(@NonNull Request request) throws IOException {
        Call call = client.newCall(request);
        Response response = FirebasePerfOkHttpClient.execute(call);

        // The body is closed before throwing so the connection is released, since the caller never
        // receives this response.
        if (response.code() >= 300) {
            response.body().close();
            throw new IOException(response.message());
        }

        return response;
    }

    public void shutdown() {
        Cache cache = client.cache();
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException e) {
                //ignore
            }
        }
    }

}
