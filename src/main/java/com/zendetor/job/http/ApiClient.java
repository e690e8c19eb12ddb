package com.zendetor.job.http;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client for the base URL that the system property {@value #BASE_URL_PROPERTY}
 * gives, e.g. http://127.0.0.1:8080/ for the server of stubs/server.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "zendetor.api.url";

    private static String sBaseUrl;
    private static ApiService sService;

    public static synchronized ApiService getService() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (sService == null || !baseUrl.equals(sBaseUrl)) {
            sBaseUrl = baseUrl;
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sService;
    }
}
