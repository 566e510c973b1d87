/*
 * Glide bitmap transformation that blurs each image with RenderScript's intrinsic blur and returns
 * a blurred copy. One RenderScript context is created per instance and reused for every transform.
 * The per-call allocations and script are destroyed after each run.
 */
package fast.live.myapplication.ftr_customads;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

@SuppressWarnings("deprecation")
public class BlurTransformation extends BitmapTransformation {

    private RenderScript renderScript;

    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Works on a mutable ARGB_8888 copy, so the source bitmap is left untouched. This config
        // also matches the U8_4 element the blur script uses.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
                renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED);
        // Output allocation has the same type as the input, so the blurred pixels can be copied
        // straight back into the copied bitmap.
        Allocation output = Allocation.createTyped(renderScript, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);

        // Set the blur radius
        script.setRadius(10);

        // Start the ScriptIntrinisicBlur
        script.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);
        // Frees the native memory for this call. The shared RenderScript context stays alive for
        // the next transform.
        input.destroy();
        output.destroy();
        script.destroy();

        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key is a fixed string, so every instance shares one cached result per image.
        // Change this string whenever the blur output changes, or Glide will serve old blurred
        // images from disk.
        messageDigest.update("blur transformation".getBytes());
    }
}
