// Stand-in for a Material time picker internal view (not public) that updates its layout later.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
