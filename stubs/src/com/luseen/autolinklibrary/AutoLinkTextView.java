// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary), written for this project; not the
// library's code. A working replacement: setAutoLinkText makes @mentions and the custom regex's matches
// clickable, coloured spans (underlined after enableUnderLine); a click reports the mode and the
// matched text to the listener.
package com.luseen.autolinklibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoLinkTextView extends TextView {
    /** An @ at the start or after white space, then a name (letters, digits, _ and inner dots). */
    private static final Pattern MENTION = Pattern.compile("(?<!\\S)@[\\p{L}0-9_]+(?:\\.[\\p{L}0-9_]+)*");

    private AutoLinkMode[] modes = new AutoLinkMode[0];
    private String customRegex;
    private int mentionModeColor = Color.RED;
    private int customModeColor = Color.RED;
    private boolean underLineEnabled;
    private AutoLinkOnClickListener autoLinkOnClickListener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the modes that later setAutoLinkText calls look for. */
    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        modes = autoLinkModes;
    }

    public void setCustomRegex(String regex) {
        customRegex = regex;
    }

    public void setMentionModeColor(int color) {
        mentionModeColor = color;
    }

    public void setCustomModeColor(int color) {
        customModeColor = color;
    }

    public void enableUnderLine() {
        underLineEnabled = true;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        autoLinkOnClickListener = listener;
    }

    public void setAutoLinkText(String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        for (AutoLinkMode mode : modes) {
            Pattern pattern = mode == AutoLinkMode.MODE_MENTION ? MENTION
                    : customRegex == null || customRegex.isEmpty() ? null : Pattern.compile(customRegex);
            if (pattern == null) {
                continue;
            }
            Matcher matcher = pattern.matcher(spannable);
            while (matcher.find()) {
                if (matcher.end() > matcher.start()
                        && spannable.getSpans(matcher.start(), matcher.end(), LinkSpan.class).length == 0) {
                    spannable.setSpan(new LinkSpan(mode, matcher.group()), matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setHighlightColor(Color.TRANSPARENT);
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final class LinkSpan extends ClickableSpan {
        private final AutoLinkMode mode;
        private final String matchedText;

        LinkSpan(AutoLinkMode mode, String matchedText) {
            this.mode = mode;
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(View widget) {
            if (autoLinkOnClickListener != null) {
                autoLinkOnClickListener.onAutoLinkTextClick(mode, matchedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mode == AutoLinkMode.MODE_MENTION ? mentionModeColor : customModeColor);
            ds.setUnderlineText(underLineEnabled);
        }
    }
}
