/*
 * Ad listener that, when a native ad fails to load, shows a short toast on the shared static
 * activity with the error's domain, numeric code and message.
 */
package fast.live.myapplication.ftr_utility;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class NativeAdErrorListener extends AdListener {
  NativeAdErrorListener(AdLoader adLoader) {
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    String errorMessage = String.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage());
    Toast.makeText(AdLoader.activity, "Failed to load native ad with error " + errorMessage, Toast.LENGTH_SHORT).show();
  }
}
