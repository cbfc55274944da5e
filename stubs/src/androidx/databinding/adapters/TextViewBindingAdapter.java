/*
 * Working replacement of the data-binding runtime (androidx.databinding:databinding-adapters),
 * written for this project because no registry serves it. Only what the generated binding
 * classes and the app use.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The android:text adapter of the generated bindings.
 */
public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs from what the view shows, so that a rebind keeps the
     * cursor and selection of an unchanged text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            // Spans take part in equals, so a change of spans alone is set too.
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
