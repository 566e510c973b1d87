/*
 * Starts two outside activities for the app: rateApp opens the app's store listing, built from the
 * package name, and shareApp sends a text message with that link through the system share chooser.
 */
package fast.live.myapplication.ftr_utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.live.cricket.feature.R;

public class ShareHelper {

    Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void rateApp(Activity activity) {
        String strAppURL = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent marketView = new Intent(Intent.ACTION_VIEW, Uri.parse(strAppURL));
        marketView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces the flags set above, leaving only FLAG_ACTIVITY_NEW_TASK.
        marketView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(marketView);
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");


        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY);

        String strDownloadLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // The link always contains the fixed prefix, so it is never empty and the message always
        // ends with it.
        String strShareMsg = ((!TextUtils.isEmpty(strDownloadLink)) ? context.getString(R.string.share_string) + "\n Checkout on Playstore : " + strDownloadLink : context.getString(R.string.share_string));

        share.putExtra(Intent.EXTRA_TEXT, strShareMsg);
        share.putExtra(Intent.EXTRA_SUBJECT, "Live Cricket Score");

        // The chooser lets the user pick the receiving app each time.
        context.startActivity(Intent.createChooser(share, "Share To.."));
    }
}
