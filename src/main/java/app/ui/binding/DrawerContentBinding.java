/*
 * Collects the promo banner card's four views so callers reach them through fields. getRoot hands
 * back the CardView that was passed in first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the promo banner card, whose root is a CardView.
 */
public final class DrawerContentBinding implements ViewBinding {
    public final CardView container;
    public final TextView title;
    public final TextView description;
    public final AppCompatImageView icon;

    /**
     * Each view is kept exactly as passed, with no checks, so a null shows up only when that field
     * is used.
     */
    public DrawerContentBinding(CardView container, TextView title, TextView description, AppCompatImageView icon) {
        this.container = container;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
