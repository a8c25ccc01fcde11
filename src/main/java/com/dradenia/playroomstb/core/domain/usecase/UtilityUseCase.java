/*
 * Stateless helpers used across the app. They hash text to an MD5 hex string, turn text into
 * lowercase slugs, convert drawables and bitmaps into Base64 image strings, compare dotted version
 * strings, and build org.json values from Gson output or at a nested key path. The class keeps no
 * fields, so one instance can serve every caller. Many of the methods catch their own exceptions
 * and return a fallback, such as an empty string, false, null or an empty JSON container, instead
 * of throwing.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class UtilityUseCase {

    @Inject
    public UtilityUseCase() {

    }

    /**
     * Hashes the string's bytes in the platform default charset. On success the result is 32
     * lowercase hex characters; if MD5 is unavailable, it returns an empty string.
     */
    public String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer();

            for (int digestIndex = 0; digestIndex < digest.length; digestIndex++) {
                // Masking turns the signed byte into 0 to 255, so byte -1 prints "ff" rather than
                // "ffffffff"; two digits each, so byte 10 prints "0a".
                sb.append(String.format("%02x", digest[digestIndex] & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String makeSlug(String string) {
        // Each whitespace character becomes one hyphen. NFD then splits an accented letter into
        // its base letter plus a combining mark, and the [^\w-] filter drops the marks and any
        // other non-word character. For example, "Café Olé!" becomes "Cafe-Ole" and then
        // "cafe-ole". Letters with no ASCII base, such as Greek, are removed entirely.
        String nonWhiteSpace = Pattern.compile("[\\s]").matcher(string).replaceAll("-");
        String normalized = Normalizer.normalize(nonWhiteSpace, Normalizer.Form.NFD);
        Pattern slugPattern = Pattern.compile("[^\\w-]");
        String fullSlug = slugPattern.matcher(normalized).replaceAll("");
        return fullSlug.toLowerCase(Locale.ENGLISH);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side falls back to 1 pixel. A plain color drawable, for example, becomes a 1x1
        // bitmap.
        int width = drawable.getIntrinsicWidth();
        width = (width > 0) ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = (height > 0) ? height : 1;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints with its previous bounds instead
        // of filling the new bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);

        // NO_WRAP keeps the output on one line, so it survives the bridges' JSON unbroken.
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns true only when v1 is strictly lower than v2, comparing the numeric parts from left
     * to right. For "v1.2" against "1.10" the parts are [1,2] and [1,10], and 2 < 10 gives true;
     * "1.0" against "1" counts as equal and gives false. Input that is empty, has no digits or is
     * malformed, such as "1..2", also gives false, through the outer catch.
     */
    public boolean compareVersions(String v1, String v2) {
        try {
            if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
                return false;
            }

            v1 = extractVersionName(v1);
            v2 = extractVersionName(v2);

            String[] parts1 = v1.split("\\.");
            String[] parts2 = v2.split("\\.");

            int length = Math.max(parts1.length, parts2.length);

            for (int i = 0; i < length; i++) {
                // A missing part counts as 0
                int part1 = 0;
                try {
                    part1 = Integer.parseInt(parts1[i]);
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                int part2 = 0;
                try {
                    part2 = Integer.parseInt(parts2[i]);
                } catch (ArrayIndexOutOfBoundsException e) {
                }

                if (part1 < part2) {
                    return true;
                } else if (part1 > part2) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Takes the first run of digits and dots, so "build-2.3.1-rc" gives "2.3.1". It returns null
     * when the text has no such run, and the caller's split then fails into false.
     */
    private String extractVersionName(String version) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile("[\\d\\.]+").matcher(version);

        while (matcher.find()) {
            matches.add(matcher.group());
        }

        try {
            return matches.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Goes through Gson's JSON text. If the object does not serialize to a JSON object, as with a
     * list or a plain string, the empty object created first is returned.
     */
    public JSONObject objectToJSON(Object object) {
        JSONObject jsonObject = new JSONObject();
        try {
            String jsonObjectString = new Gson().toJson(object);
            jsonObject = new JSONObject(jsonObjectString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses the same approach for arrays: anything that does not serialize to a JSON array yields
     * an empty JSONArray.
     */
    public JSONArray objectToJSONArray(Object object) {
        Gson gson = new Gson();
        JSONArray array = new JSONArray();
        try {
            //converting object to JSON array
            String jsonObjectString = gson.toJson(object);
            array = new JSONArray(jsonObjectString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Sets object at the key path in paths, creating or replacing objects along the way, and
     * returns the same jsonObject. With paths {"a","b"} and the value 5 on {}, the result is
     * {"a":{"b":5}}; if "a" already held a number, that number is replaced by an object. paths
     * must hold at least one key.
     */
    public <T> JSONObject addJsonValue(T object, JSONObject jsonObject, String[] paths) {
        String key = paths[0];

        try {
            if (paths.length == 1) {
                // A value whose string form parses as JSON is stored as a parsed object or array,
                // so "[1,2]" nests as an array rather than a quoted string.
                if (isJSONValid(object)) {
                    jsonObject.put(key, isJSONArray(object) ? new JSONArray(String.valueOf(object)) : new JSONObject(String.valueOf(object)));
                } else {
                    jsonObject.put(key, object);
                }
            } else {
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, new JSONObject());
                }

                JSONObject temp;

                if (jsonObject.get(key) instanceof JSONObject) {
                    temp = (JSONObject) jsonObject.get(key);
                } else {
                    temp = new JSONObject();
                }

                // Recurses on the remaining keys and writes the result back under key, which also
                // attaches a newly created temp object.
                jsonObject.put(key, addJsonValue(object, temp, Arrays.copyOfRange(paths, 1, paths.length)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return jsonObject;
    }

    public <T> boolean isJSONArray(T object) {
        try {
            new JSONArray(String.valueOf(object));
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    public <T> boolean isJSONValid(T object) {
        try {
            new JSONObject(String.valueOf(object));
        } catch (JSONException e) {
            try {
                new JSONArray(String.valueOf(object));
            } catch (JSONException ex) {
                return false;
            }
        }
        return true;
    }
}
