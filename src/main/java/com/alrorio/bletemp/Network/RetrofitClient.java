/*
 * Builds one shared Retrofit instance on first use, pointed at Constants.BASEURL with Gson
 * conversion, and returns that same instance to every repo that asks.
 */
package com.alrorio.bletemp.Network;

import com.alrorio.bletemp.Common.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
