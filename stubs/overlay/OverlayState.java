// Stand-in for a library-internal overlay state.
package overlay;

public class OverlayState {
}
