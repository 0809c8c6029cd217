package app.core;

/**
 * Told which row of a list was tapped.
 */
public interface ItemListener {
    void onItemClick(int position);
}
