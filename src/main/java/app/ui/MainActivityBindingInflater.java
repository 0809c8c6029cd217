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

/**
 * Inflates the main activity layout and binds its views. It fails at the first required view that
 * is missing.
 */
public final class MainActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The reference takes one argument, a LayoutInflater.
     */
    public static final MainActivityBindingInflater INFLATE = new MainActivityBindingInflater(1, DrawerLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lspeakercleaner/removewater/fixsound/speakerwatercleaner/databinding/ActivityMainBinding;", 0);

    public MainActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the root comes back without parent layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // i always holds the id being looked up, so the failure message names exactly the missing
        // view.
        int i = R.id.bottom_bar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_bar);
        lookup:
        {
            if (linearLayout != null) {

                i = R.id.download_progress;
                DownloadButtonProgress downloadButtonProgress = (DownloadButtonProgress) ViewBindings.findChildViewById(inflate, R.id.download_progress);
                if (downloadButtonProgress != null) {

                    i = R.id.checkbox_first;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox_first);
                    if (checkBox != null) {

                        i = R.id.checkbox_second;
                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox_second);
                        if (checkBox2 != null) {

                            i = R.id.checkbox_third;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox_third);
                            if (checkBox3 != null) {

                                i = R.id.aac;
                                // Some views are only checked for presence and are not kept in the
                                // binding. The layout must still contain them.
                                if (((Chip) ViewBindings.findChildViewById(inflate, R.id.aac)) != null) {

                                    i = R.id.chip_group;
                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chip_group);
                                    if (chipGroup != null) {

                                        i = R.id.opus;
                                        if (((Chip) ViewBindings.findChildViewById(inflate, R.id.opus)) != null) {

                                            i = R.id.options;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.options)) != null) {
                                                // The root is a DrawerLayout. The binding receives
                                                // it twice, once as the root and once as the drawer.
                                                DrawerLayout drawerLayout = (DrawerLayout) inflate;

                                                i = R.id.guideline_start;
                                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_start)) != null) {

                                                    i = R.id.guideline_end;
                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_end)) != null) {

                                                        i = R.id.guideline_top;
                                                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_top)) != null) {

                                                            i = R.id.banner;
                                                            View contentView = ViewBindings.findChildViewById(inflate, R.id.banner);
                                                            // Children of this included view are searched inside
                                                            // it, not from the root, and tracked in childId.
                                                            if (contentView != null) {
                                                                int childId = R.id.banner_button;
                                                                if (((MaterialButton) ViewBindings.findChildViewById(contentView, R.id.banner_button)) != null) {
                                                                    childId = R.id.banner_badge;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.banner_badge)) != null) {
                                                                        childId = R.id.banner_title;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.banner_title);
                                                                        if (textView != null) {
                                                                            childId = R.id.banner_description;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, R.id.banner_description);
                                                                            if (textView2 != null) {
                                                                                childId = R.id.banner_icon;
                                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.banner_icon);
                                                                                if (appCompatImageView != null) {
                                                                                    // The included view's root must be a CardView, or
                                                                                    // the cast throws.
                                                                                    DrawerContentBinding drawerContentBinding = new DrawerContentBinding((CardView) contentView, textView, textView2, appCompatImageView);

                                                                                    i = R.id.navigation_view;
                                                                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, R.id.navigation_view);
                                                                                    if (navigationView != null) {

                                                                                        i = R.id.model_2;
                                                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.model_2)) != null) {

                                                                                            i = R.id.model_3;
                                                                                            if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.model_3)) != null) {

                                                                                                i = R.id.rg_models;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg_models);
                                                                                                if (radioGroup != null) {

                                                                                                    i = R.id.toolbar_main;
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar_main);
                                                                                                    if (toolbar != null) {

                                                                                                        i = R.id.main_content;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_content)) != null) {
                                                                                                            // The argument order must match the
                                                                                                            // DrawerLayoutBinding constructor.
                                                                                                            return new DrawerLayoutBinding(drawerLayout, linearLayout, downloadButtonProgress, checkBox, checkBox2, checkBox3, chipGroup, drawerLayout, drawerContentBinding, navigationView, radioGroup, toolbar);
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
                                                                // Reports a missing child of the included view,
                                                                // resolving its id through the included view's
                                                                // resources.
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
        // Names the first missing view in lookup order. For example, a missing toolbar is reported
        // even if later views are absent too. getResourceName itself throws for an id with no
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
