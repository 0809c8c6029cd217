package app.ui;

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

    public MainActivityBindingInflater(int i, Class cls, String str, String str2, int flags) {
        super(i, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the root comes back without parent layout
        // params.
        View inflate = layoutInflater.inflate(2131492893, null, false);
        // i always holds the id being looked up, so the failure message names exactly the missing
        // view.
        int i = 2131296331;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296331);
        lookup:
        {
            if (linearLayout != null) {

                i = 2131296371;
                DownloadButtonProgress downloadButtonProgress = (DownloadButtonProgress) ViewBindings.findChildViewById(inflate, 2131296371);
                if (downloadButtonProgress != null) {

                    i = 2131296380;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131296380);
                    if (checkBox != null) {

                        i = 2131296381;
                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131296381);
                        if (checkBox2 != null) {

                            i = 2131296382;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131296382);
                            if (checkBox3 != null) {

                                i = 2131296393;
                                // Some views are only checked for presence and are not kept in the
                                // binding. The layout must still contain them.
                                if (((Chip) ViewBindings.findChildViewById(inflate, 2131296393)) != null) {

                                    i = 2131296394;
                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, 2131296394);
                                    if (chipGroup != null) {

                                        i = 2131296395;
                                        if (((Chip) ViewBindings.findChildViewById(inflate, 2131296395)) != null) {

                                            i = 2131296408;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296408)) != null) {
                                                // The root is a DrawerLayout. The binding receives
                                                // it twice, once as the root and once as the drawer.
                                                DrawerLayout drawerLayout = (DrawerLayout) inflate;

                                                i = 2131296509;
                                                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131296509)) != null) {

                                                    i = 2131296510;
                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131296510)) != null) {

                                                        i = 2131296511;
                                                        if (((Guideline) ViewBindings.findChildViewById(inflate, 2131296511)) != null) {

                                                            i = 2131296548;
                                                            View contentView = ViewBindings.findChildViewById(inflate, 2131296548);
                                                            // Children of this included view are searched inside
                                                            // it, not from the root, and tracked in childId.
                                                            if (contentView != null) {
                                                                int childId = 2131296332;
                                                                if (((MaterialButton) ViewBindings.findChildViewById(contentView, 2131296332)) != null) {
                                                                    childId = 2131296537;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(contentView, 2131296537)) != null) {
                                                                        childId = 2131296691;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(contentView, 2131296691);
                                                                        if (textView != null) {
                                                                            childId = 2131296692;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, 2131296692);
                                                                            if (textView2 != null) {
                                                                                childId = 2131296693;
                                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, 2131296693);
                                                                                if (appCompatImageView != null) {
                                                                                    // The included view's root must be a CardView, or
                                                                                    // the cast throws.
                                                                                    DrawerContentBinding drawerContentBinding = new DrawerContentBinding((CardView) contentView, textView, textView2, appCompatImageView);

                                                                                    i = 2131296624;
                                                                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, 2131296624);
                                                                                    if (navigationView != null) {

                                                                                        i = 2131296689;
                                                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131296689)) != null) {

                                                                                            i = 2131296690;
                                                                                            if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131296690)) != null) {

                                                                                                i = 2131296701;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131296701);
                                                                                                if (radioGroup != null) {

                                                                                                    i = 2131296813;
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131296813);
                                                                                                    if (toolbar != null) {

                                                                                                        i = 2131296840;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296840)) != null) {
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
