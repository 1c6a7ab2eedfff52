// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public class zzcvk {
    private SQLiteDatabase database;

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }
}
