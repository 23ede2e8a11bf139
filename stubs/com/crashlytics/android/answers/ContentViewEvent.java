// Stand-in for the Answers analytics service's ContentViewEvent (not served here).
package com.crashlytics.android.answers;

public class ContentViewEvent {

    private String contentName;

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    @Override
    public String toString() {
        return "contentName=" + contentName;
    }
}
