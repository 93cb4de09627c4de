// Stand-in for FirebaseApp: the configured Firebase apps, none unless a caller adds one.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static final List<a> apps = new ArrayList<>();

    public static List<a> a(Context context) {
        return apps;
    }
}
