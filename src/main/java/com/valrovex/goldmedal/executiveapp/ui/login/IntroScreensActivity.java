/*
 * Five-page introduction carousel shown before login, with a row of dot indicators and Skip/Next
 * buttons. A ViewPager fed by MyViewPagerAdapter inflates one layout per page from the layouts
 * array; the page-change listener keeps the dots and button labels in step with the current page.
 * Both buttons end in ShowLogin, which opens LoginActivity, closes this screen and stores a
 * preference flag.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

public class IntroScreensActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private Button btnSkip, btnNext;
    /**
     * Layout resource ids in page order; its length sets the page count, the number of dots and
     * the last-page check.
     */
    private int[] layouts;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView[] dots;
    private ImageView[] imgdots;
    private LinearLayout sliderDotsPanel;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.intro_screen);
        viewPager = findViewById(R.id.view_pager);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);
        layouts = new int[]{R.layout.intro_screen_content1, R.layout.intro_screen_content2, R.layout.intro_screen_content3, R.layout.intro_screen_content4, R.layout.intro_screen_content5};
        Utility.getInstance().screenRetentionAnalytics(IntroScreensActivity.this, 1);// For ScreenUsed and Retention


        sliderDotsPanel = findViewById(R.id.SliderDots);

        imgdots = new ImageView[layouts.length];

        // Builds one indicator dot per page with 8 px side margins, all starting unselected.
        for (int i = 0; i < layouts.length; i++) {

            imgdots[i] = new ImageView(this);
            imgdots[i].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.default_dot, null));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotsPanel.addView(imgdots[i], params);

        }

        // The pager starts on page 0, which does not fire onPageSelected, so the first dot is
        // marked by hand.
        imgdots[0].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.selected_dot, null));

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // On the last page the Next button becomes "Proceed" and Skip is hidden.
                if (i == layouts.length - 1) {
                    btnNext.setText("Proceed");
                    btnSkip.setVisibility(View.GONE);
                } else {
                    btnNext.setText("Next");
                    btnSkip.setVisibility(View.VISIBLE);
                }


                // Resets every dot; layouts has five entries, so this loop covers each one before
                // the current page's dot is highlighted.
                for (int j = 0; j < 5; j++) {
                    imgdots[j].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.default_dot));
                }

                imgdots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.selected_dot));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowLogin();

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem(1) is the index of the next page; from the last page (index 4) it gives
                // 5, which equals layouts.length and so opens login instead.
                int i = getItem(1);

                if (i < layouts.length) {
                    viewPager.setCurrentItem(i);
                } else {
                    ShowLogin();
                }
            }
        });


    }

    private void ShowLogin() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
        // Writes false under "introscreen" in "mypref" with a synchronous commit.
        getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE).edit().putBoolean("introscreen", false).commit();
    }

    /**
     * Returns the current page index shifted by i.
     */
    private int getItem(int i) {

        return viewPager.getCurrentItem() + i;

    }

    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflates the layout for this position, attaches it to the pager and returns the view
            // itself as the page key.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own views, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Detaches the page's view when the pager discards it.
            container.removeView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume(); // Always call the superclass method first
        firebaseAnalytics = FirebaseAnalytics.getInstance(IntroScreensActivity.this);
        // Reports this activity to analytics under the name "INTRODUCTION SCREEN" each time it
        // resumes.
        firebaseAnalytics.setCurrentScreen(IntroScreensActivity.this,"INTRODUCTION SCREEN",null);
    }
}
