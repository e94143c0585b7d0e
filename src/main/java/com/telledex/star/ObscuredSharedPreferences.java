/*
 * Stores int values in a SharedPreferences file as Base64 of their decimal text. getPrefs opens
 * the file, getInt reads and decodes a value, and edit returns an Editor that encodes each putInt
 * until commit writes them.
 */
package com.telledex.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

// Keeps each value as Base64 of its text.
public class ObscuredSharedPreferences {

    private SharedPreferences prefs;

    public static ObscuredSharedPreferences getPrefs(Context context, String name, int mode) {
        ObscuredSharedPreferences obscured = new ObscuredSharedPreferences();
        obscured.prefs = context.getSharedPreferences(name, mode);
        return obscured;
    }

    public int getInt(String key, int defValue) {
        String value = prefs.getString(key, null);
        // A missing key gives defValue; a stored value whose decoded text is not a decimal int
        // makes parseInt throw NumberFormatException.
        return value == null ? defValue : Integer.parseInt(new String(Base64.decode(value, Base64.NO_WRAP)));
    }

    public Editor edit() {
        return new Editor();
    }

    public class Editor {

        /**
         * This runs when the Editor is created, so it uses the prefs that getPrefs already set;
         * nothing reaches the file until commit.
         */
        private final SharedPreferences.Editor editor = prefs.edit();

        public Editor putInt(String key, int value) {
            editor.putString(key, Base64.encodeToString(String.valueOf(value).getBytes(), Base64.NO_WRAP));
            return this;
        }

        public boolean commit() {
            // Writes synchronously and returns whether the write succeeded.
            return editor.commit();
        }
    }
}
