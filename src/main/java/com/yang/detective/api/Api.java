/*
 * Builds one shared Retrofit instance on first use and returns that same instance afterwards. Its
 * OkHttp client runs DataEncryptInterceptor on each request, and JSON bodies convert through Gson.
 */
package com.yang.detective.api;

import com.yang.detective.api.secret.DataEncryptInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    private static Retrofit retrofit;

    // 设置超时时间
    private static final int DEFAULT_TIMEOUT = 10000;

    public static Retrofit getDefault(){
        if (retrofit == null){
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // The value is read as milliseconds, so 10000 means ten seconds; only the connect
            // timeout is set here.
            httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            httpClient.addInterceptor(new DataEncryptInterceptor());

            // The base URL comes from the detective.api.url system property when it is set,
            // otherwise from the built-in default. Retrofit requires a base URL to end with a
            // slash.
            retrofit = new Retrofit.Builder()
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("detective.api.url", "https://backend.example/detective-api/"))
                    .build();

            return retrofit;
        }
        return retrofit;
    }
}
