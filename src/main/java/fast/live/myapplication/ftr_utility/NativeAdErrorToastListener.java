/*
 * On a native ad load failure, builds a text from the LoadAdError's domain, code and message and
 * shows it briefly as a toast on AdLoader's static activity.
 */
package fast.live.myapplication.ftr_utility;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class NativeAdErrorToastListener extends AdListener {
  NativeAdErrorToastListener(AdLoader adLoader) {
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    String errorMessage = String.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage());
    Toast.makeText(AdLoader.activity, "Failed to load native ad with error " + errorMessage, Toast.LENGTH_SHORT).show();
  }
}
