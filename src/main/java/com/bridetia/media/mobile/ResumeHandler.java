package com.bridetia.media.mobile;

/**
 * Called each time the screen resumes.
 */
public interface ResumeHandler {
    void onResumed();
}
