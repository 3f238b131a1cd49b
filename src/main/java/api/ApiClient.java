/*
 * Supplies one shared Retrofit ApiService for the backend, rebuilt only when the base URL changes,
 * plus small view, image and log helpers. Every accessor funnels into getService, which reads the
 * URL through getBaseUrl and compares it with the URL the cached service was built for. Services
 * use Gson for bodies, RxJava2 call adapters and a client with 30 second timeouts, and they
 * deliver Retrofit callbacks on the main thread.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrera.merchant.network.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final String BASE_URL = "https://merchant-service.example/backend/api/";

    private static final String TAG = "ApiClient";

    /**
     * The cached service and serviceUrl form one pair. Both are written only inside synchronized
     * getService, so a caller there never gets a service built for a different URL.
     */
    private static ApiService service;

    private static String serviceUrl;

    private ApiClient() {
    }

    public static String getBaseUrl() {
        // When the JVM property backend.url is set, it replaces BASE_URL. Retrofit rejects a base
        // URL that does not end in a slash, so an override needs one too.
        return System.getProperty("backend.url", BASE_URL);
    }

    public static synchronized ApiService getService(boolean debugNeed) {
        String baseUrl = getBaseUrl();
        // A new service is built on the first call, or when the URL has changed since the cached
        // one was built; otherwise the same instance is returned.
        if (service == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build();
            Handler mainThread = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
            service = retrofit.create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }

    public static ApiService getService() {
        return getService(false);
    }

    public static ApiService getApiService(boolean debugNeed) {
        return getService(debugNeed);
    }

    public static ApiService getApiService() {
        return getService(false);
    }

    public static ApiService getApi(boolean debugNeed) {
        return getService(debugNeed);
    }

    public static ApiService getApi() {
        return getService(false);
    }

    public static ApiService getClient(boolean debugNeed) {
        return getService(debugNeed);
    }

    public static ApiService createService(boolean debugNeed) {
        return getService(debugNeed);
    }

    public static ApiService createApiService(boolean debugNeed) {
        return getService(debugNeed);
    }

    public static ApiService createDefaultService() {
        return getService(false);
    }

    public static ApiService getDefaultApi() {
        return getService(false);
    }

    public static ApiService getDefaultApiService() {
        return getService(false);
    }

    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
