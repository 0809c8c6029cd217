/*
 * Callback that receives a loaded list of items as a raw ArrayList.
 */
package app.banner;

import java.util.ArrayList;

public interface ItemsCallback {
    void onItemsLoaded(ArrayList items);
}
