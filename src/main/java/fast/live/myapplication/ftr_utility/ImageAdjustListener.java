/*
 * Hierarchy listener that turns on adjustViewBounds for each ImageView added directly to the
 * watched ViewGroup, so the image keeps its aspect ratio when one dimension is wrap_content.
 */
package fast.live.myapplication.ftr_utility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    ImageAdjustListener(AdLoader adLoader) {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView)child;
            imageView.setAdjustViewBounds(true);
        }

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
