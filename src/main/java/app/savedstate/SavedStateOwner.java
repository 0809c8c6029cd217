package app.savedstate;

import androidx.lifecycle.v_2;

/**
 * Adds access to the saved-state registry on top of v_2.
 */
public interface SavedStateOwner extends v_2 {
    i0.a_2 getSavedStateRegistry();
}
