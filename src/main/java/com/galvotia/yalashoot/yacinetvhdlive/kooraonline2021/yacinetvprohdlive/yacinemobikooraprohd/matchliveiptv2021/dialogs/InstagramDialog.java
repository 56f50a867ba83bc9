/*
 * Builds a popup that is not cancelable and shows a profile picture and name from an InstaProfile,
 * with buttons that open that profile's URL. The constructor only prepares the dialog: it inflates
 * the layout, wires three buttons, starts the Glide image load, sets the name and clears the
 * window background. The caller must then call show(). The follow and view-profile buttons both go
 * through launchInstagram, which fires a view intent and then closes the dialog. Only follow also
 * records a flag through PrefsUtil.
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

public class InstagramDialog {

    public Dialog dialog;
    public View btnClose, btnFollow, btnViewProfile;
    public ImageView ivInstagramDp;
    public TextView instagramName;



    public InstaProfile instaProfile;

    public InstagramDialog(Context context, ViewGroup viewGroup, InstaProfile instaProfile) {
        this.instaProfile = instaProfile;

        dialog = new Dialog(context);
        // Back presses and taps outside are ignored, so the dialog closes only through the close
        // button or one of the two launch buttons.
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // viewGroup without adding the view to it. The dialog takes the view through
        // setContentView.
        View view = inflater.inflate(R.layout.dialog_instagram, viewGroup, false);
        dialog.setContentView(view);
        btnClose = view.findViewById(R.id.btn_close);
        btnFollow = view.findViewById(R.id.button_follow);
        btnViewProfile = view.findViewById(R.id.button_view_profile);
        ivInstagramDp = view.findViewById(R.id.iv_instagram_dp);
        instagramName = view.findViewById(R.id.tv_instagram_name);
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                launchInstagram(context);

                // The flag is set after launchInstagram returns, so it is recorded even when no
                // app could open the URL and a toast was shown instead.
                PrefsUtil.setHasFollowed(context, true);
            }
        });

        btnViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchInstagram(context);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Glide loads the picture asynchronously, so the image can fill in after the dialog is
        // already visible.
        Glide.with(context).load(instaProfile.getDpUrl()).into(ivInstagramDp);

        instagramName.setText(instaProfile.getName());

        // A transparent window background lets the layout's own shape show through. If anything
        // here throws, the exception is swallowed and the default background stays.
        try {
            int color = context.getResources().getColor(android.R.color.transparent);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        } catch (Exception e) {

        }
    }

    private void launchInstagram(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(instaProfile.getProfileUrl()));
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures such as no installed app able to handle the URL surface only as a short
            // toast carrying the exception's message.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // This dismiss sits outside the try, so the dialog closes whether or not the launch
        // succeeded.
        dialog.dismiss();

    }

    public void show() {
        try {
            // Any exception from create or show, for example a window token that is no longer
            // valid, is ignored, and the dialog simply does not appear.
            dialog.create();
            dialog.show();
        } catch (Exception e) {

        }
    }
}
