// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
// Java, not Kotlin: callers write both `onConvert<X>(..) as X` and `onConvert(..) as X`, and
// YBJSONConverter overrides it returning `R?`; only a platform return type `R!` allows all three.
package com.drake.net.convert;

import com.drake.net.exception.ConvertException;
import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.Response;

/** Turns a response into the type a request asked for. */
public interface NetConverter {

    <R> R onConvert(Type succeed, Response response) throws IOException;

    /** Gives the body text of a successful response when a String is asked for; fails otherwise. */
    NetConverter DEFAULT = new NetConverter() {
        @Override
        @SuppressWarnings("unchecked")
        public <R> R onConvert(Type succeed, Response response) throws IOException {
            if (succeed == String.class && response.isSuccessful() && response.body() != null) {
                return (R) response.body().string();
            }
            throw new ConvertException(response, "No conversion to " + succeed, null);
        }
    };
}
