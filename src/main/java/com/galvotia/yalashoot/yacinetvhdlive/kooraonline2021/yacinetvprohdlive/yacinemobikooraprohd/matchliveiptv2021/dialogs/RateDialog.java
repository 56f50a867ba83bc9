/*
 * Shows a rate prompt as soon as it is constructed; there is no separate show method. The prompt
 * shows an animated image and three buttons: rated, later and rate now. Rate now stores a
 * hasClickedRate flag and opens this app's Play Store page. The rated button is visible only when
 * that flag was already set when the prompt was built. Tapping rated stores hasRated. So the rated
 * choice first appears on a later RateDialog, after rate now was used once.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.PrefsUtil;
import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.R;

import java.util.Objects;

public class RateDialog {

    public Dialog rateDialog;


    public RateDialog(Context context) {

        rateDialog = new Dialog(context);
        // Inflating with a null root means the root element's layout params are not resolved
        // against a parent; the dialog window sizes the content instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null, false);
        rateDialog.setContentView(view);
        // requireNonNull throws a NullPointerException if the dialog has no window, rather than
        // skipping the transparent background.
        Objects.requireNonNull(rateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        ImageView rateImage = view.findViewById(R.id.rate_image);
        Glide.with(context).load(R.drawable.rate_anim).into(rateImage);

        Button ratedButton = view.findViewById(R.id.button_rated);
        Button laterButton = view.findViewById(R.id.button_later);
        Button rateNowButton = view.findViewById(R.id.button_rate_now);

        // Example: on first use the flag is false and the button is GONE. After rate now is
        // tapped, the next RateDialog shows it as VISIBLE.
        ratedButton.setVisibility(PrefsUtil.getHasClickedRate(context) ? View.VISIBLE : View.GONE);

        ratedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsUtil.setHasRated(context, true);
                rateDialog.dismiss();
            }
        });
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rateDialog.dismiss();
            }
        });

        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is stored before the store page is launched, so it is recorded even if
                // the launch then fails.
                PrefsUtil.setHasClickedRate(context, true);
                // The package name completes the URL, so package com.example yields
                // details?id=com.example.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);

                context.startActivity(goToMarket);

                rateDialog.dismiss();
            }
        });

        // If show throws, for example because the context's window is gone, the exception is
        // caught and the dialog is dismissed instead.
        rateDialog.create();
        try {
            rateDialog.show();
        } catch (Exception e) {
            rateDialog.dismiss();
        }
    }
}
