/*
 * Builds a dialog from the dialog_privacy layout and wires its btn_close button to dismiss that
 * same dialog. show() only displays it, so one instance can be shown again after closing.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.R;

/**
 * Shows the app's privacy policy text, closed by its button.
 */
public class PrivacyDialog {

    public Dialog dialog;

    public PrivacyDialog(Context context) {
        dialog = new Dialog(context);
        // Inflated with no parent, so layout attributes on the root are dropped and the dialog
        // window decides the view's size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null, false);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
