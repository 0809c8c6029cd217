// Stand-in for Material's internal dropdown end icon delegate: its text view, checked state and
// popup flag.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIcon {
    public AutoCompleteTextView autoComplete;
    public boolean popupShowing;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
