/*
 * Inflates R.layout.activity_main and builds a DrawerLayoutBinding, checking that every required
 * view exists before any binding object is created. Lookups run in a fixed order. Before each
 * lookup, the id about to be searched is stored in i, so the first lookup that returns null leaves
 * i naming that view in the thrown NullPointerException. Views inside the banner are searched
 * within the banner view, tracked in childId, and form the nested DrawerContentBinding. Several
 * views, such as the aac and opus chips, the guidelines and the model radio buttons, are only
 * checked for presence and not kept.
 */
package app.ui;

import albedor.removewater.fixsound.speakerwatercleaner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.DrawerContentBinding;
import app.ui.binding.DrawerLayoutBinding;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance for Kotlin code that needs a (LayoutInflater) -> binding function. Arity 1
     * matches invoke's single argument, and the name and signature strings are reference metadata
     * that invoke does not use.
     */
    public static final MainActivityBindingInflater INFLATE = new MainActivityBindingInflater(1, DrawerLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lspeakercleaner/removewater/fixsound/speakerwatercleaner/databinding/ActivityMainBinding;", 0);

    /**
     * The arguments go straight to FunctionReferenceImpl; INFLATE passes arity 1, owner
     * DrawerLayoutBinding and flags 0.
     */
    public MainActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // A null inflater fails here with a Kotlin null-check exception naming p0, before anything
        // is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the root gets no parent layout params and
        // the caller decides where it goes.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // For example, if chip_group is missing, i still holds R.id.chip_group when the lookups
        // stop, and the final throw reports that resource name.
        int i = R.id.bottom_bar;
        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
        // Whether a check fails inside this labeled block or break lookup leaves it, control
        // reaches the throw that reports i.
        lookup:
        {
            // Each failed null check skips every remaining lookup, so only one missing view is
            // reported: the first one in this order.
            if (bottomBar != null) {

                i = R.id.download_progress;
                // Each found view is cast to its expected class, so a view with the right id but a
                // different class fails with ClassCastException and not the missing-view error.
                DownloadButtonProgress downloadButtonProgress = (DownloadButtonProgress) ViewBindings.findChildViewById(rootView, R.id.download_progress);
                if (downloadButtonProgress != null) {

                    i = R.id.checkbox_first;
                    CheckBox checkBoxFirst = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox_first);
                    if (checkBoxFirst != null) {

                        i = R.id.checkbox_second;
                        CheckBox checkBoxSecond = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox_second);
                        if (checkBoxSecond != null) {

                            i = R.id.checkbox_third;
                            CheckBox checkBoxThird = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox_third);
                            if (checkBoxThird != null) {

                                i = R.id.aac;
                                // The aac chip must exist, but no reference to it is kept.
                                if (((Chip) ViewBindings.findChildViewById(rootView, R.id.aac)) != null) {

                                    i = R.id.chip_group;
                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group);
                                    if (chipGroup != null) {

                                        i = R.id.opus;
                                        if (((Chip) ViewBindings.findChildViewById(rootView, R.id.opus)) != null) {

                                            i = R.id.options;
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.options)) != null) {
                                                // The root is cast to DrawerLayout only after the
                                                // options check; a root of another class fails with
                                                // ClassCastException.
                                                DrawerLayout drawerLayout = (DrawerLayout) rootView;

                                                i = R.id.guideline_start;
                                                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start)) != null) {

                                                    i = R.id.guideline_end;
                                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end)) != null) {

                                                        i = R.id.guideline_top;
                                                        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_top)) != null) {

                                                            i = R.id.banner;
                                                            View contentView = ViewBindings.findChildViewById(rootView, R.id.banner);
                                                            if (contentView != null) {
                                                                // Inside the banner, childId takes over the role of
                                                                // i, and a missing child is reported through the
                                                                // banner's own resources.
                                                                int childId = R.id.banner_button;
                                                                if (((MaterialButton) ViewBindings.findChildViewById(contentView, R.id.banner_button)) != null) {
                                                                    childId = R.id.banner_badge;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.banner_badge)) != null) {
                                                                        childId = R.id.banner_title;
                                                                        TextView bannerTitle = (TextView) ViewBindings.findChildViewById(contentView, R.id.banner_title);
                                                                        if (bannerTitle != null) {
                                                                            childId = R.id.banner_description;
                                                                            TextView bannerDescription = (TextView) ViewBindings.findChildViewById(contentView, R.id.banner_description);
                                                                            if (bannerDescription != null) {
                                                                                childId = R.id.banner_icon;
                                                                                AppCompatImageView bannerIcon = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.banner_icon);
                                                                                if (bannerIcon != null) {
                                                                                    // The banner root is cast to CardView, and only its
                                                                                    // title, description and icon go into the nested
                                                                                    // binding; banner_button and banner_badge are
                                                                                    // checked but not kept.
                                                                                    DrawerContentBinding drawerContentBinding = new DrawerContentBinding((CardView) contentView, bannerTitle, bannerDescription, bannerIcon);

                                                                                    i = R.id.navigation_view;
                                                                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation_view);
                                                                                    if (navigationView != null) {

                                                                                        i = R.id.model_2;
                                                                                        if (((RadioButton) ViewBindings.findChildViewById(rootView, R.id.model_2)) != null) {

                                                                                            i = R.id.model_3;
                                                                                            if (((RadioButton) ViewBindings.findChildViewById(rootView, R.id.model_3)) != null) {

                                                                                                i = R.id.rg_models;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_models);
                                                                                                if (radioGroup != null) {

                                                                                                    i = R.id.toolbar_main;
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_main);
                                                                                                    if (toolbar != null) {

                                                                                                        i = R.id.main_content;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_content)) != null) {
                                                                                                            // The root DrawerLayout fills both the root slot and
                                                                                                            // the drawerLayout slot of the binding.
                                                                                                            return new DrawerLayoutBinding(drawerLayout, bottomBar, downloadButtonProgress, checkBoxFirst, checkBoxSecond, checkBoxThird, chipGroup, drawerLayout, drawerContentBinding, navigationView, radioGroup, toolbar);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // a missing view outside the included layout is reported with its own id
                                                                                    break lookup;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when any of the five banner children is
                                                                // missing, reporting that child's id.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(childId)));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Also reached when the root-level view checked before the banner is missing, or any one
        // checked after it, from navigation_view to main_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
