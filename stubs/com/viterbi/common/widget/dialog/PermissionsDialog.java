// Stand-in for the maker's common library: first-run consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        findViewById(R.id.tv_dialog_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_dialog_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.btn_dialog_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.btn_dialog_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
