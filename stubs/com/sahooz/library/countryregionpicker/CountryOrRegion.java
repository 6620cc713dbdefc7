// Stands in for CountryPicker's CountryOrRegion (com.sahooz.library.countryregionpicker), which is
// not served. Written from the callers: fromJson reads one country or region, as a picker hands it
// back, from a JSON object with a numeric "code" (the calling code). No list of countries is
// bundled, so load and destroy have nothing to read or free.
package com.sahooz.library.countryregionpicker;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryOrRegion {

    /** The calling code, e.g. 86. */
    public int code;

    public static void load(Context context) {
    }

    /** The entry the JSON describes, or null for null or malformed JSON. */
    public static CountryOrRegion fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            CountryOrRegion region = new CountryOrRegion();
            region.code = object.optInt("code");
            return region;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void destroy() {
    }
}
