/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * looking them up by id. The constructor only stores the views it is given. inflate delegates to
 * MainActivityBindingInflater.INFLATE and casts the result. getRoot returns the top DrawerLayout.
 * All fields are final, so a binding always points at the views that existed when it was built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.MainActivityBindingInflater;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;

public final class DrawerLayoutBinding implements ViewBinding {
    /**
     * A nested binding for the drawer's own content views, built separately and handed in by the
     * caller.
     */
    public final DrawerContentBinding drawerContent;
    public final CheckBox checkBoxFirst;
    public final LinearLayout contentLayout;
    public final DownloadButtonProgress downloadProgress;
    public final ChipGroup chipGroup;
    public final DrawerLayout drawerLayout;
    public final RadioGroup radioGroup;
    public final NavigationView navigationView;
    /**
     * A second DrawerLayout, distinct from the root drawerLayout; it arrives as its own
     * constructor argument.
     */
    public final DrawerLayout secondaryDrawerLayout;
    public final Toolbar toolbar;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;

    /**
     * The parameter order differs from the field order, so arguments are matched by position.
     * Swapping two same-typed arguments, such as the CheckBoxes or the two DrawerLayouts, still
     * compiles but binds the wrong views.
     */
    public DrawerLayoutBinding(DrawerLayout rootView, LinearLayout contentLayout, DownloadButtonProgress downloadProgress, CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird, ChipGroup chipGroup, DrawerLayout secondaryDrawerLayout, DrawerContentBinding drawerContent, NavigationView navigationView, RadioGroup radioGroup, Toolbar toolbar) {
        this.drawerLayout = rootView;
        this.contentLayout = contentLayout;
        this.downloadProgress = downloadProgress;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.chipGroup = chipGroup;
        this.secondaryDrawerLayout = secondaryDrawerLayout;
        this.drawerContent = drawerContent;
        this.navigationView = navigationView;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    public static DrawerLayoutBinding inflate(LayoutInflater inflater) {
        // If INFLATE returns anything other than a DrawerLayoutBinding, this cast throws
        // ClassCastException.
        return (DrawerLayoutBinding) MainActivityBindingInflater.INFLATE.invoke(inflater);
    }

    @Override
    public final View getRoot() {
        // This is the root view passed as the first constructor argument; it is the top of the
        // hierarchy that every other field belongs to.
        return this.drawerLayout;
    }
}
