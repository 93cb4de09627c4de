/*
 * Turns a notification's title and optional body into one Analytics event, under the given event
 * name as category.
 */
package com.galtara.bubbles;

import com.galtara.services.Analytics;

/**
 * Game events, sent to Analytics.
 */
public final class GameEvents {

    public static void log(String event, NotificationInfo info) {
        // Without a body the action is the title alone; with one it is "title: body", e.g.
        // ("Title", "Body") gives "Title: Body".
        Analytics.logEvent(event, info.body == null ? info.title : info.title + ": " + info.body);
    }

    public static final class NotificationInfo {
        final String title;
        final String body;

        public NotificationInfo(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
