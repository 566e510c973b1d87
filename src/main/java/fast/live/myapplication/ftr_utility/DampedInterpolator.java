/*
 * Animation interpolator that overshoots 1 and settles on it like a damped spring.
 */
package fast.live.myapplication.ftr_utility;

import android.view.animation.Interpolator;

public class DampedInterpolator implements Interpolator {
    private double decay;
    private double frequency;

    public DampedInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Computes 1 - e^(-input/decay) * cos(frequency * input): input 0 gives 0, and with decay
        // 1 and frequency 0, input 1 gives about 0.632.
        return (float) (1 + (-1 * Math.pow(Math.E, ((-input) / decay))) * Math.cos(frequency * input));
    }
}
