// Stand-in for material-dialogs' DialogAction (com.afollestad.materialdialogs): which button of a
// MaterialDialog was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
