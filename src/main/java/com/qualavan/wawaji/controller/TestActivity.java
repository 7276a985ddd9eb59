/*
 * Demonstrates CircleTextProgressbar with a dozen instances, each set to a different line width,
 * color, duration or count type. A start button restarts every bar at once. Two bars share one
 * progress listener, which writes the reported percentage into that bar's own text.
 */
package com.qualavan.wawaji.controller;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CircleTextProgressbar;

public class TestActivity extends AppCompatActivity {

    private CircleTextProgressbar defaultProgressbar;
    private CircleTextProgressbar fiveTextProgressbar;
    private CircleTextProgressbar redCircleColorProgressbar;
    private CircleTextProgressbar countProgressbar;
    private CircleTextProgressbar wideProgressbar;
    private CircleTextProgressbar narrowProgressbar;
    private CircleTextProgressbar redProgressbar;
    private CircleTextProgressbar redFrameProgressbar;
    private CircleTextProgressbar redCircleProgressbar;
    private CircleTextProgressbar skipProgressbar;
    private CircleTextProgressbar progressText1, progressText2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The listener refers to fields that are assigned below. This works because a click can
        // only arrive after onCreate has finished, when every field is set.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultProgressbar.reStart();
                fiveTextProgressbar.reStart();
                redCircleColorProgressbar.reStart();
                countProgressbar.reStart();
                wideProgressbar.reStart();
                narrowProgressbar.reStart();
                redProgressbar.reStart();
                redFrameProgressbar.reStart();
                redCircleProgressbar.reStart();
                progressText1.reStart();
                progressText2.reStart();
                skipProgressbar.reStart();
            }
        });

        defaultProgressbar = findViewById(R.id.tv_default);
        fiveTextProgressbar = findViewById(R.id.tv_five_text);
        redCircleColorProgressbar = findViewById(R.id.tv_red_circle_color);
        countProgressbar = findViewById(R.id.tv_count);
        // The COUNT progress type changes how this bar's progress advances compared with the
        // default bar.
        countProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        wideProgressbar = findViewById(R.id.tv_five_wide);
        wideProgressbar.setProgressLineWidth(30);
        // Sets this bar's run to 3500 milliseconds.
        wideProgressbar.setTimeMillis(3500L);
        narrowProgressbar = findViewById(R.id.tv_five_narrow);
        narrowProgressbar.setProgressLineWidth(3);

        redProgressbar = findViewById(R.id.tv_red_progress);
        redProgressbar.setProgressColor(Color.RED);

        redFrameProgressbar = findViewById(R.id.tv_red_frame);
        redFrameProgressbar.setOutLineColor(Color.RED);

        redCircleProgressbar = findViewById(R.id.tv_red_circle);
        redCircleProgressbar.setInCircleColor(Color.RED);

        progressText1 = findViewById(R.id.tv_red_progress_text1);
        // Id 1 lets the shared listener tell this bar's updates apart from progressText2's
        // updates.
        progressText1.setCountdownProgressListener(1, countdownProgressListener);
        progressText1.setProgressType(CircleTextProgressbar.ProgressType.COUNT);

        progressText2 = findViewById(R.id.tv_red_progress_text2);
        // Id 2 routes this bar's updates to the second branch of the shared listener.
        progressText2.setCountdownProgressListener(2, countdownProgressListener);

        skipProgressbar = findViewById(R.id.tv_red_skip);
        skipProgressbar.setOutLineColor(Color.TRANSPARENT);
        // The eight-digit hex string is ARGB, so "AA" sets the fill's alpha to partly transparent.
        skipProgressbar.setInCircleColor(Color.parseColor("#AAC6C6C6"));
        skipProgressbar.setProgressColor(Color.DKGRAY);
        skipProgressbar.setProgressLineWidth(3);
    }

    /**
     * The listener picks the target bar by the id given at registration. Ids other than 1 and 2
     * are ignored. For example, what=2 with progress 40 sets progressText2's text to "40%".
     */
    private CircleTextProgressbar.CountdownProgressListener countdownProgressListener = new CircleTextProgressbar.CountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            if (what == 1) {
                progressText1.setText(progress + "%");
            } else if (what == 2) {
                progressText2.setText(progress + "%");
            }

        }
    };

    public void onClick(View v) {

    }
}
