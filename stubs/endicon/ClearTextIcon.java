// Stand-in for Material's internal clear-text end icon delegate.
package endicon;

public class ClearTextIcon {
    public void animateIcon(boolean show) {
    }
}
