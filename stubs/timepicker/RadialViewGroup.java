// Stand-in for Material's time picker RadialViewGroup (not public), whose layout parameters are
// updated later, after its children change.
package timepicker;

public class RadialViewGroup {
    public void updateLayoutParams() {
    }
}
