/*
 * Returns a new OkHttpClient.Builder on each call, so no configuration is shared.
 */
package com.app.annafss.Royal_Help;

import okhttp3.OkHttpClient;

public abstract class Const {

    public static OkHttpClient.Builder Api_builder() {
        return new OkHttpClient.Builder();
    }
}
