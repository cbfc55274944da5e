// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary), written for this project; not the
// library's code. The link kinds the app uses.
package com.luseen.autolinklibrary;

public enum AutoLinkMode {
    MODE_MENTION,
    MODE_CUSTOM
}
