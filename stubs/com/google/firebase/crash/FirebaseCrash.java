// Stand-in for FirebaseCrash: records what reaches it.
package com.google.firebase.crash;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is sent on, unlike FirebaseCrash, which reports to Firebase.
 */
public class FirebaseCrash {
    public static final List<Object> received = new ArrayList<>();

    public static void log(String message) {
        received.add(message);
    }

    public static void report(Throwable throwable) {
        received.add(throwable);
    }
}
