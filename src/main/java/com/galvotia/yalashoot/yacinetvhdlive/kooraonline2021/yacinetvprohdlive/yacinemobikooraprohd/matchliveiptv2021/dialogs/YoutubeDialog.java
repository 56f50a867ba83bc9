/*
 * Builds a popup that is not cancelable and shows a picture and name from an InstaProfile, with
 * buttons that open that profile's URL through a view intent. The constructor inflates
 * dialog_youtube, wires three buttons, starts the Glide load, sets the name and clears the window
 * background. The caller must then call show() to display it. The follow and view-profile buttons
 * both go through launchYoutube, which closes the dialog afterwards. Only follow also stores a
 * hasSubscribed flag through PrefsUtil.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.PrefsUtil;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.R;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.models.InstaProfile;

public class YoutubeDialog {

    public Dialog dialog;
    public View btnClose, btnFollow, btnViewProfile;
    public ImageView ivInstagramDp;
    public TextView instagramName;
    public InstaProfile instaProfile;

    public YoutubeDialog(Context context, ViewGroup viewGroup, InstaProfile instaProfile) {
        this.instaProfile = instaProfile;
        dialog = new Dialog(context);
        // The dialog ignores back presses and outside taps; it closes only through the close
        // button or after a launch attempt.
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, viewGroup only supplies layout params for the root element; the
        // dialog takes the view through setContentView.
        View view = inflater.inflate(R.layout.dialog_youtube, viewGroup, false);
        dialog.setContentView(view);
        btnClose = view.findViewById(R.id.btn_close);
        btnFollow = view.findViewById(R.id.button_follow);
        btnViewProfile = view.findViewById(R.id.button_view_profile);
        ivInstagramDp = view.findViewById(R.id.iv_instagram_dp);
        instagramName = view.findViewById(R.id.tv_instagram_name);

        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                launchYoutube(context);

                // The flag is stored after launchYoutube returns, so it is set even when the URL
                // could not be opened and a toast appeared.
                PrefsUtil.setHasSubscribed(context, true);

            }
        });

        btnViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                launchYoutube(context);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // The picture loads asynchronously and may appear after the dialog is already showing.
        Glide.with(context).load(instaProfile.getDpUrl()).into(ivInstagramDp);

        instagramName.setText(instaProfile.getName());

        // The transparent background exposes the layout's own shape. If anything here throws, the
        // exception is swallowed and the default background remains.
        try {
            int color = context.getResources().getColor(android.R.color.transparent);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        } catch (Exception e) {
        }
    }

    private void launchYoutube(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(instaProfile.getProfileUrl()));
            context.startActivity(intent);
        } catch (Exception e) {
            // When no app can handle the URL, the exception's message is shown as a short toast
            // instead of crashing the click.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Dismissal happens outside the try, so the dialog closes after both successful and failed
        // launches.
        dialog.dismiss();

    }

    public void show() {
        try {
            // Exceptions from create or show are swallowed, so a dialog whose window can no longer
            // be shown silently stays hidden.
            dialog.create();
            dialog.show();
        } catch (Exception e) {

        }
    }
}
