/*
 * Builds and caches the one ApiService that every presenter call goes through. getApiService
 * creates the Retrofit instance on first use from Content.BASE_URL, Gson conversion, the RxJava2
 * call adapter and a client from okHttpClient(). That client chains a body-level logging
 * interceptor and a second interceptor that stamps device and token headers on each request and
 * logs the request and then the response with its timing. Later calls return the cached service,
 * so client settings are fixed after the first call.
 */
package com.zenverex.peaschat.net;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.utils.Content;
import com.zenverex.peaschat.utils.DeviceUtils;
import com.zenverex.peaschat.utils.TokenUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static ApiService apiService = null;
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static String TAG = "xHTTP-->";
    private static final int TIME_OUT = 15;
    private static Converter.Factory gConverterFactory = GsonConverterFactory.create();
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();

    public static ApiService getApiService() {
        // The first call builds the service and stores it in apiService; later calls skip this
        // block and reuse it.
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .client(okHttpClient())
                    .baseUrl(Content.BASE_URL)
                    .addConverterFactory(gConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;

    }

    /**
     * Builds a fresh client each time it runs; getApiService calls it only while creating the
     * service.
     */
    private static OkHttpClient okHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order added, so the logging interceptor sees the request before
        // the device and token headers below are set and does not print them.
        builder.addInterceptor(logInterceptor).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                //在此处对request和response进行处理
                Request request = chain.request();
                long t1 = System.nanoTime();
                //request 添加header
                if (TokenUtil.hasToken()) {
                    request = request.newBuilder()
                            .header("IDou-DeviceId", DeviceUtils.getUniqueDeviceId("peas"))
                            .header("IDou-DeviceType", "android")
                            .header("IDou-Token", TokenUtil.getToken())
                            .method(request.method(), request.body())
                            .build();
                } else {
                    request = request.newBuilder()
                            .header("IDou-DeviceId", DeviceUtils.getUniqueDeviceId("peas"))
                            .header("IDou-DeviceType", "android")
                            .method(request.method(), request.body())
                            .build();
                }

                LogCat.e("<----START request---->");
                // For a POST with a form body, name=value pairs are joined with commas, so fields
                // a=1 and b=2 become "a=1,b=2" once the trailing comma is cut.
                if ("POST".equals(request.method())) {
                    LogCat.e("<----request 方式  POST  ---->");
                    StringBuilder sb = new StringBuilder();
                    if (request.body() instanceof FormBody) {
                        FormBody body = (FormBody) request.body();
                        for (int i = 0; i < body.size(); i++) {
                            sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append(",");
                        }
                        // Skipped for an empty form, where there is no trailing comma to cut.
                        if (sb.length() > 0) {
                            sb.delete(sb.length() - 1, sb.length());
                        }
                    }
                } else {
                    LogCat.e("<----request 方式  Get  ---->");
                    // the token header is left out of the log
                    LogCat.e(String.format("request:::: %s on %s%n%s",
                            request.url(), chain.connection(),
                            request.headers().newBuilder().removeAll("IDou-Token").build()));
                }
                Response response= chain.proceed(request);

                long t2 = System.nanoTime();
                // peekBody copies up to 1024 * 1024 bytes of the body without consuming it, so the
                // caller still reads the full response, while longer bodies are logged truncated.
                ResponseBody responseBody = response.peekBody(1024 * 1024);
                // Elapsed nanoseconds are divided by 1e6, so 15,300,000 ns prints as 15.3ms; the
                // span covers the whole downstream chain started by proceed.
                LogCat.w(String.format("url= [%s] %n response:::::%s%n time:::::%.1fms%n host:::::%n%s",
                        response.request().url(),
                        responseBody.string(),
                        (t2 - t1) / 1e6d,
                        response.headers()));
                LogCat.e("<----END response---->" + response.code());
                return response;
            }
        }).connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followSslRedirects(true)
                .followRedirects(true);
        // Connect and read timeouts each use TIME_OUT of 15 seconds, and the client retries failed
        // connections and follows both plain and SSL redirects.
        return builder.build();
    }
}
