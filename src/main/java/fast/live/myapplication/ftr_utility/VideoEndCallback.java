/*
 * Video lifecycle callback whose end-of-video handler only defers to the default behaviour.
 */
package fast.live.myapplication.ftr_utility;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    VideoEndCallback(AdLoader adLoader) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
