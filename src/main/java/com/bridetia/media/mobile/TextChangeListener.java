package com.bridetia.media.mobile;

/**
 * Receives the text of an InputField when it is saved.
 */
public interface TextChangeListener {
    void onTextChanged(String text);
}
