// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary), written for this project; not the
// library's code.
package com.luseen.autolinklibrary;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
