// Stand-in for the maker's common library: the answer of a confirm dialog (see DialogUtil).
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
