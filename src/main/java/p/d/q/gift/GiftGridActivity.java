/*
 * Shows a pager screen drawn edge to edge with dark status bar icons, whose adapter gets a single
 * page built from the list_template string. The activity handles clicks on both buttons itself:
 * close finishes it, like shows a short thank-you toast.
 */
package p.d.q.gift;

import gift.GiftPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class GiftGridActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gift_grid);
        Window window = getWindow();
        // The controller picks its implementation by SDK level (35+, 30+, 26+, older); the status
        // bar gets dark icons.
        new WindowInsetsControllerCompat(window, getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        View closeButton = findViewById(R.id.btnClose);
        View likeButton = findViewById(R.id.btnLike);
        closeButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        // Exactly one entry, so the pager has a single page.
        ArrayList pages = new ArrayList();
        pages.add(getString(R.string.list_template));
        GiftPagerAdapter adapter = new GiftPagerAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; clicks from any other view do nothing.
        if (view.getId() == R.id.btnClose) {
            finish();
        } else if (view.getId() == R.id.btnLike) {
            Toast.makeText(this, R.string.thanks_for_supporting_me, Toast.LENGTH_SHORT).show();
        }
    }
}
