/*
 * Static slot for a NonFatalReporter, which takes a logged message or a Throwable to report.
 */
package com.galtara.services;

/**
 * Holds the reporter of non-fatal errors.
 */
public final class CrashManager {
    public static NonFatalReporter reporter;

    public interface NonFatalReporter {
        void log(String error);

        void report(Throwable throwable);
    }
}
