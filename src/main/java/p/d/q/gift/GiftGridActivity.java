package p.d.q.gift;

import gift.GiftPagerAdapter;

import P2.C_2;

import R.r0_2;
import R.s0_2;
import R.t0_2;
import R.u0_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import c.m_2;

import h.h_2;

import java.util.ArrayList;

import k0.r_2;

public final class GiftGridActivity extends h_2 implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        m_2.a(this);
        setContentView(R.layout.activity_gift_grid);
        Window window = getWindow();
        C_2 keyboardController = new C_2(getWindow().getDecorView());
        // Picks the controller class by SDK level (35+, 30+, 26+, older) and calls r(true) on
        // whichever one applies.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new u0_2(window, keyboardController) : i >= 30 ? new t0_2(window, keyboardController) : i >= 26 ? new s0_2(window, keyboardController) : new r0_2(window, keyboardController)).r(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        View findViewById2 = findViewById(R.id.btnClose);
        View findViewById3 = findViewById(R.id.btnLike);
        findViewById2.setOnClickListener(this);
        findViewById3.setOnClickListener(this);
        ArrayList arrayList = new ArrayList();
        // The adapter gets a list with exactly one entry, the list_template string.
        arrayList.add(getString(R.string.list_template));
        GiftPagerAdapter adapter = new GiftPagerAdapter(((r_2) O.x).A, arrayList);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Close ends the screen; Like only shows a short toast and leaves the screen open.
        if (view.getId() == R.id.btnClose) {
            finish();
        } else if (view.getId() == R.id.btnLike) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, R.string.thanks_for_supporting_me, 0).show();
        }
    }
}
