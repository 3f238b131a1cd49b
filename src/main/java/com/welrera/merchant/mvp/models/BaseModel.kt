/*
 * Builds the network API used by subclasses. initDB makes an OkHttp client with 30-second read,
 * write and connect timeouts. It then builds a Retrofit instance with Gson conversion and RxJava 2
 * call adapters, and stores the generated ApiService in theApi. theApi is lateinit, so it throws
 * if used before initDB has run.
 */
package com.welrera.merchant.mvp.models

import android.content.Context
import com.google.gson.Gson
import com.welrera.merchant.network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseModel {

    lateinit var theApi: ApiService

    fun initDB(context: Context, debugNeed: Boolean? = false) {

        val debug: Boolean = debugNeed == true

        val httpClient: OkHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()

        // The base URL comes from the "backend.url" system property, with a built-in default when
        // that property is unset.
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://merchant-service.example/backend/api/"))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
        theApi = retrofit.create(ApiService::class.java)
    }
}
