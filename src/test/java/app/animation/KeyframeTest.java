/*
 * Checks how a keyframe turns its start and end frames into progress over the composition's frame
 * range, including an open end and a keyframe with no composition.
 */
package app.animation;

import static org.junit.Assert.*;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    @Test
    public void progressIsMeasuredAgainstCompositionRange() {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60.01,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        // With frames 0 to 60.01, frame 30 gives 30/60.01 ≈ 0.49992 and frame 45 gives ≈ 0.74988,
        // both within the 1e-4 tolerance.
        Keyframe segment = new Keyframe(composition, 1, 2, null, 30f, 45f);
        assertEquals(0.5f, segment.getStartProgress(), 1e-4f);
        assertEquals(0.75f, segment.getEndProgress(), 1e-4f);
        assertEquals(1f, new Keyframe(composition, 1, 2, null, 30f, null).getEndProgress(), 0f);
        Keyframe still = new Keyframe("v");
        assertEquals(0f, still.getStartProgress(), 0f);
        assertEquals(1f, still.getEndProgress(), 0f);
    }
}
